/*
 * Shows one question entry received under "THOMASFAQ". extras() reads the entry, ui() looks up the
 * two text views, and populate() fills them from the entry, which is why onCreate calls them in
 * that order.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.tomas.mcommons.model.ContentGrowing
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class FaqThomasDetailsActivity : SPSABaseActivity<ViewModel>() {

    private var tviQuestion: TextView? = null
    private var tvContent: TextView? = null
    private var thomasFaq: ContentGrowing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq_thomas_details)
        extras()
        ui()
        populate()
        // The event's first argument is the entry title, which is null when no entry arrived in
        // the extras.
        analytics()?.sendEventParent(
            thomasFaq?.titulo,
            "Ver Detalle",
            "Preguntas Frecuentes"
        )
    }

    private fun populate() {
        // When there is no entry, the views keep the text set in the layout.
        thomasFaq?.let {
            tviQuestion!!.text = it.titulo
            tvContent!!.text = it.detalle!!.descripcion
        }
    }

    private fun extras() {
        intent?.let {
            intent.extras?.let {
                thomasFaq = it.getSerializable("THOMASFAQ") as ContentGrowing
            }
        }
    }

    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        tvContent = findViewById(R.id.tvContent)
        tviQuestion = findViewById(R.id.tviQuestion)
    }

    override fun viewName(): String = "Preguntas Frecuentes"

}
