/*
 * Shows the detail screen for one law sub-benefit. onCreate inflates the layout, loads the
 * SubBenefitsLawEntity passed under "BENEFIT" into benefitLaw, and then fills the title, the
 * content and the first attached document. Only after that does it send the analytics event, so
 * the event label is the received entity's beneficio and not the default one. benefitLaw is the
 * only state, and every later step reads it.
 */
package com.renrotix.spsa.module.benefitslaw.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.benefitslaw.R
import com.renrotix.spsa.module.benefitslaw.data.SubBenefitsLawEntity
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class BenefitsLawDetailsActivity : SPSABaseActivity<ViewModel>() {

    /**
     * The default instance is only a placeholder, because verifyExtras replaces it before setUpUi
     * or the analytics call reads it.
     */
    private var benefitLaw: SubBenefitsLawEntity = SubBenefitsLawEntity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefits_law_details)
        verifyExtras()
        setUpUi()
        analytics()?.sendEvent("Beneficios de Ley", "Ver Detalle", benefitLaw.beneficio, "1")
    }

    override fun viewName(): String = "Beneficios de Ley"

    private fun verifyExtras() {
        val args = this.intent?.extras
        // The caller must put a SubBenefitsLawEntity under "BENEFIT". With a non-null cast,
        // missing extras or a missing key make a null that throws here.
        benefitLaw = args?.getSerializable("BENEFIT") as SubBenefitsLawEntity
    }

    private fun setUpUi() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        renderData()
    }

    private fun renderData() {
        findViewById<MTextView>(R.id.tviBenefitTitle).text = benefitLaw.detalle.titulo
        findViewById<MTextView>(R.id.tviBenefitContent).text = benefitLaw.detalle.contenido
        val documents = benefitLaw.detalle.h_documento

        // There are three cases: a null list leaves the file row as inflated; an empty list hides
        // it; otherwise only the first document is shown and wired, and any further documents are
        // ignored.
        if (documents != null) {
            if (documents.isNotEmpty()) {
                val file = documents.first()
                val fileView = findViewById<View>(R.id.iviBenefitFile)
                fileView?.findViewById<TextView>(R.id.tviFileName)?.text = "Descargar Archivo"
                fileView?.findViewById<TextView>(R.id.tviFileDesc)?.text = file.nombre_documento
                fileView?.findViewById<ImageView>(R.id.iviFileIcon)?.setImageResource(R.drawable.ic_pdf)
                // The listener captures that first document, so a tap opens its url_doc through
                // mOpenWebPage.
                findViewById<View>(R.id.iviBenefitFile).setOnClickListener {
                    this.mOpenWebPage(file.url_doc)
                }
            } else {
                findViewById<View>(R.id.iviBenefitFile)?.visibility = View.GONE
            }
        }
    }
}
