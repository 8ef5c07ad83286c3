/*
 * Shows one Triunfo FAQ. onCreate reads the TriumphFaq passed under the "THOMASFAQ" extra and
 * prepares the web view. It then sets the question as the header title and loads the answer from a
 * bundled asset file named by the FAQ's link. The extra must be read before populate and the
 * analytics call, because both read triumphFaq.
 */
package com.renrotix.spsa.module.triumph

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.triumph.model.TriumphFaq
import com.renrotix.v3.mcoreui.ui.widget.MWebView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

/**
 * Español: Clase del Detalle de Preguntas Frecuentes de Triunfo
 * English: Activity of the Triunfo Frequently Asked Question detail
 */

class TriumphFaqDetailActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var triumphFaq: TriumphFaq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_triumph_faq)
        extras()
        setupUI()
        populate()
        analytics()?.sendEventParent(triumphFaq.pregunta, "Ver Detalle", "Operación Triunfo / Preguntas Frecuentes")
    }

    /**
     * The key must match the one TriumphFaqsActivity.gotoFaqDetail uses when it puts the FAQ into
     * the bundle.
     */
    private fun extras() {
        if (intent != null)
            if (intent.extras != null)
                triumphFaq = intent.extras!!.getSerializable("THOMASFAQ") as TriumphFaq
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // A transparent background lets the layout behind show through the answer page, and
        // overscroll is turned off for the web view.
        findViewById<MWebView>(R.id.wviFaqAnswer).setBackgroundColor(Color.TRANSPARENT)
        findViewById<MWebView>(R.id.wviFaqAnswer).overScrollMode = View.OVER_SCROLL_NEVER
    }

    private fun populate(){
        val title = findViewById<View>(R.id.layFaqHeader).findViewById(R.id.tviOption) as TextView
        title.text = triumphFaq.pregunta
        findViewById<MWebView>(R.id.wviFaqAnswer).loadUrl("file:///android_asset/" + triumphFaq.link)
    }

    override fun viewName(): String {
        return "Operación Triunfo"
    }
}
