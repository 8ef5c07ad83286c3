/*
 * Lists the sub-benefits of one BenefitsEntity received under "BENEFIT" and opens a detail screen
 * for those that have one. onCreate reads the extra before setUpUI. setUpUI sets the layout
 * manager, registers the touch listener and attaches an adapter built over
 * mBenefitsEntity.detalle. The click handler uses the recycler position as an index into that same
 * detalle list, so the adapter and the handler must keep reading one list. A chosen sub-benefit is
 * serialized again under "BENEFIT" and handed to BenefitDetailsActivity.
 */
package com.renrotix.spsa.start.benefitsspsa.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrotix.spsa.start.benefitsspsa.R
import com.renrotix.spsa.start.benefitsspsa.data.BenefitsEntity
import com.renrotix.spsa.start.benefitsspsa.data.SubBenefitsEntity
import com.renrotix.spsa.start.benefitsspsa.ui.adapter.SubBenefitSPSARenderer
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class BenefitsSPSADetailsActivity : SPSABaseActivity<ViewModel>() {

    /* ------------------------------------------------------------------------------------------------
    |
    |   PRIVATE VARIABLES
    |
    --------------------------------------------------------------------------------------------------- */
    private var mBenefitsEntity: BenefitsEntity = BenefitsEntity()

    /* ------------------------------------------------------------------------------------------------
    |
    |   OVERRIDE METHODS
    |
    --------------------------------------------------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefits_spsadetails)

        // Runs first so the title, the adapter and the analytics event all see the entity that was
        // passed in.
        verifyExtras()
        setUpUI()
        analytics()?.sendEvent("Beneficios SPSA", "Ver Detalle", mBenefitsEntity.titulo, "1")
    }

    override fun viewName(): String {
        return "Beneficios SPSA"
    }

    private fun verifyExtras() {
        val b = intent?.extras
        mBenefitsEntity = b?.getSerializable("BENEFIT") as BenefitsEntity
    }

    private fun setUpUI() {
        // Falls back to "Beneficios de Ley" when the benefit has no titulo.
        setActionBarTitleColor(mBenefitsEntity.titulo?:"Beneficios de Ley")
        enableBackButton()

        val rvi = findViewById<MRecyclerView>(R.id.rviSubBenefits)
        rvi.layoutManager = LinearLayoutManager(this)

        // The listener can be added before the adapter exists, because it only reads
        // mBenefitsEntity when a tap happens.
        events()
        renderData()

    }

    private fun events() {
        findViewById<MRecyclerView>(R.id.rviSubBenefits)!!.addOnItemTouchListener(
            RecyclerTouchListener(this,
                findViewById<MRecyclerView>(R.id.rviSubBenefits),
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        // This guards against a null or empty detalle list before indexing.
                        if (mBenefitsEntity.detalle?.isNotEmpty() == true) {
                            // The position indexes detalle directly, because renderData builds the
                            // adapter over that same list in the same order.
                            val subBenefits = mBenefitsEntity.detalle!![position]
                            // Only sub-benefits flagged with a detail page open it
                            if(subBenefits.h_detalle == 1){
                                gotoBenefitDetail(subBenefits)
                            }
                        }
                    }

                    override fun onLongClick(view: View, i: Int) {

                    }
                })
        )
    }

    private fun gotoBenefitDetail(subBenefit: SubBenefitsEntity) {
        val b = Bundle()
        b.putSerializable("BENEFIT", subBenefit)
        try {
            // If navigation is unavailable the call is skipped. If it throws, the error is only
            // printed and the user stays on the list.
            navigation()?.goToActivity(this, b, BenefitDetailsActivity::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun renderData() {
        // Maps SubBenefitsEntity items to SubBenefitSPSARenderer so each row is drawn by that
        // renderer.
        val builder = RendererBuilder<Any>()
            .withPrototype(SubBenefitSPSARenderer())
            .bind(SubBenefitsEntity::class.java, SubBenefitSPSARenderer::class.java)

        findViewById<MRecyclerView>(R.id.rviSubBenefits)?.adapter = RVRendererAdapter(builder, mBenefitsEntity.detalle)


    }
}
