/*
 * Shows the educational agreement categories for the user's company. onCreate reads an
 * AgreementsData extra, then ui() sets up the header image, the document-link button and its
 * colour, and the category list. renderAgreements() picks the company entry whose id matches the
 * stored health plan's company id and gives that entry's data list to the adapter. The click
 * handler indexes the same list and passes the tapped category on to EAgreementsListActivity.
 */
package com.renrotix.spsa.start.educationalagreements.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.start.educationalagreements.R
import com.renrotix.spsa.start.educationalagreements.data.AgreementsCatEntity
import com.renrotix.spsa.start.educationalagreements.data.AgreementsData
import com.renrotix.spsa.start.educationalagreements.data.AgreementsEntityCompany
import com.renrotix.spsa.start.educationalagreements.ui.adapter.AgreementsCatRenderer
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.decorations.TomasListDecoration
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class EAgreementsActivity : SPSABaseActivity<ViewModel>() {

    companion object {
        /**
         * Intent extra key for the AgreementsData; verifyExtras reads the same string as a
         * literal.
         */
        const val ARG_AGREEMENT_DATA = "data_agreement_arg"
    }

    /**
     * Replaced in verifyExtras before ui() reads it.
     */
    private var mAgreementsData: AgreementsData = AgreementsData()
    /**
     * Stays the empty default unless renderAgreements finds a company entry matching the health
     * plan; both the adapter and the click handler read its data list.
     */
    private var mAgreementsEntityCompany: AgreementsEntityCompany = AgreementsEntityCompany()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_educational_agreements)
        // Must run before ui(), which reads mAgreementsData for the header and the list.
        verifyExtras()
        ui()
    }

    private fun verifyExtras() {
        // The launching intent must carry an AgreementsData under this key, since the result is
        // cast to a non-null type.
        mAgreementsData = intent?.extras?.getSerializable("data_agreement_arg") as AgreementsData
    }

    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        findViewById<LinearLayout>(R.id.lyNew).setOnClickListener { mOpenWebPage(mAgreementsData.header?.urlDoc) }
        // With no header colour, the button keeps its layout background.
        mAgreementsData.header?.color?.let {
            val validColor = mValidColor(it, this)
            findViewById<LinearLayout>(R.id.lyNew).setBackgroundColor(validColor)
        }

        val imageLoader = DefaultImageLoader()
        imageLoader.loadImage(findViewById<MImageView>(R.id.ivHeader), mAgreementsData.header?.imagen)
        findViewById<MRecyclerView>(R.id.rviAgreementsCat).layoutManager = LinearLayoutManager(this)
        findViewById<MRecyclerView>(R.id.rviAgreementsCat)
            .addItemDecoration(TomasListDecoration(20, true))
        findViewById<MRecyclerView>(R.id.rviAgreementsCat).isNestedScrollingEnabled = false
        findViewById<MRecyclerView>(R.id.rviAgreementsCat).addOnItemTouchListener(
            RecyclerTouchListener(this,
                findViewById(R.id.rviAgreementsCat), object : RecyclerClickListener {
                    override fun onClick(view: View?, position: Int) {
                        // Navigates only when the matched company has a non-empty data list. The
                        // position indexes the same list the adapter shows, so a tap on row 2
                        // opens data[2].
                        if (mAgreementsEntityCompany.data != null &&
                            mAgreementsEntityCompany.data!!.isNotEmpty()
                        ) {
                            val agreement = mAgreementsEntityCompany.data!![position]
                            goToRegion(agreement)
                        }
                    }

                    override fun onLongClick(view: View?, position: Int) {
                    }
                }))
        // Fills the list and sets mAgreementsEntityCompany, which the click handler above reads
        // when a row is tapped.
        renderAgreements()
    }

    private fun goToRegion(agreementCat: AgreementsCatEntity) {
        val bundle = Bundle()
        // Key read by EAgreementsListActivity.extras(); the category travels as a Serializable.
        bundle.putSerializable("EDUCATIONALAGREEMENT", agreementCat)

        try {
            navigation()?.goToActivity(
                this,
                bundle,
                EAgreementsListActivity::class.java,
                false
            )
        } catch (e: Exception) {
        }
    }

    private fun renderAgreements() {
        val mHealthPlan = sp.healthPlan()
        // Scans every entry without stopping, so when several entries share the health plan's
        // company id, the last one wins. With no match, the empty default stays.
        mAgreementsData.agreement?.forEach {
            if (it.id_empresa == mHealthPlan?.idempresa)
                mAgreementsEntityCompany = it
        }
        val builder = RendererBuilder<Any>()
            .withPrototype(AgreementsCatRenderer() as Renderer<*>?)
            .bind(AgreementsCatEntity::class.java, AgreementsCatRenderer::class.java)
        findViewById<MRecyclerView>(R.id.rviAgreementsCat)
            .setAdapter(RVRendererAdapter(builder, mAgreementsEntityCompany.data))
    }

    override fun viewName(): String {
        return "Convenios Educativos"
    }

}
