/*
 * Shows the activity_checkbook layout with a back button and a title, and sends an entry analytics
 * event each time it is created; no view model is assigned.
 */
package com.renrotix.spsa.module.checkbooks

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class CheckBookLandingActivity : SPSABaseActivity<ViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkbook)
        setupUI()
        // When analytics() returns null, no event is sent.
        analytics()?.sendEvent("Chequera de Tomas", "Ingresar", "Ingresar chequera de tomas", "1")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
    }

    override fun viewName(): String {
        return "Cartilla de Tiempo Libre"
    }
}
