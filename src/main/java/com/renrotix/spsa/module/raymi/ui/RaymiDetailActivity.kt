/*
 * Shows one Raymi taken from the launching intent: its title heads the screen and its contenido
 * entries are listed, each opening its urlDescarga in whatever app handles a view intent. onCreate
 * must run setupExtras before setupUI, since setupUI reads the lateinit mRaymi.
 */
package com.renrotix.spsa.module.raymi.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Raymi
import com.renrotix.spsa.module.raymi.ui.adapter.DocumentsAdapter
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_raymi_detail.*

class RaymiDetailActivity : SPSABaseActivity<ViewModel>() {

    private var mNombre: String = "Raymi"

    private lateinit var mRaymi: Raymi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_raymi_detail)
        setupExtras()
        setupUI()
    }

    private fun setupExtras() {
        // The non-null cast throws when the extra is absent, so this screen requires a Raymi under
        // this key.
        mRaymi = intent?.extras?.getSerializable("arg_raymi") as Raymi
    }

    private fun setupUI() {
        enableBackButton()
        rv.layoutManager = LinearLayoutManager(this)
        mRaymi.titulo?.let { mNombre = it }
        tvTitulo.text = mRaymi.titulo
        // When contenido is null, run yields null and the list is left without an adapter.
        rv.adapter = mRaymi.contenido?.run {
            DocumentsAdapter(this.toMutableList()) {
                try {
                    val webpage: Uri = Uri.parse(it.urlDescarga)
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    startActivity(intent)
                } catch (e: Exception){
                    Toast.makeText(applicationContext, "Ocurri\u00f3 un problema", Toast.LENGTH_SHORT).show()
                    e.printStackTrace()
                }
            }
        }
        setActionBarTitleColor(viewName())
    }

    override fun viewName(): String = mNombre
}
