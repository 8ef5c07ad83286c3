/*
 * Shows the campus school screen, sends one analytics event on creation and exposes goToUrl so a
 * URL can be opened by whichever app handles viewing it.
 */
package com.renrotix.spsa.module.campus.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class CampusEscuelaActivity : SPSABaseActivity<ViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_campus_escuela)
        enableBackButton()
        setActionBarTitleColor(viewName())
        analytics()?.sendEvent("Campus SPSA / Escuela", "Ingresar", "Ingresar escuela spsa")
    }

    /**
     * Any string is passed to a system view intent; if no app can handle it, startActivity throws.
     */
    fun goToUrl(url: String) {
        val uriUrl: Uri = Uri.parse(url)
        startActivity(Intent(Intent.ACTION_VIEW, uriUrl))
    }

    override fun viewName(): String = "Campus SPSA"

}
