/*
 * Shows one law-benefit category: its title and the list of its sub-benefits. In onCreate,
 * verifyExtras first sets benefitMenu from the "BENEFITS" extra. Then setUpUi fills the title,
 * attaches the touch listener and calls renderData, which copies detalle into benefits and builds
 * the adapter from it. The click handler and the adapter share benefits, so tap positions match
 * rows. Tapping an entry whose h_detalle is 1 opens the details screen with that entry; other
 * entries do nothing.
 */
package com.renrotix.spsa.module.benefitslaw.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrotix.spsa.module.benefitslaw.R
import com.renrotix.spsa.module.benefitslaw.data.BenefitsLawEntity
import com.renrotix.spsa.module.benefitslaw.data.SubBenefitsLawEntity
import com.renrotix.spsa.module.benefitslaw.ui.adapter.BenefitLawRenderer
import com.renrotix.v3.mcore.core.helpers.StringHelper
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class BenefitsLawSubLandingActivity : SPSABaseActivity<ViewModel>() {

    private var benefitMenu: BenefitsLawEntity? = null
    /**
     * Stays empty until renderData runs. The click handler's isNotEmpty check turns earlier taps
     * into no-ops.
     */
    private var benefits: List<SubBenefitsLawEntity> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefits_law_sublanding)
        verifyExtras()
        setUpUi()
    }

    override fun viewName(): String = "Beneficios de Ley"

    private fun verifyExtras() {
        val args = this.intent?.extras
        // The caller must pass a BenefitsLawEntity under "BENEFITS". A null result throws at this
        // non-null cast, so benefitMenu is set once onCreate returns.
        benefitMenu = args?.getSerializable("BENEFITS") as BenefitsLawEntity
    }

    private fun setUpUi() {
        setActionBarTitleColor(viewName())
        enableBackButton()
        findViewById<MRecyclerView>(R.id.tviSubLandingTitle)
        findViewById<MTextView>(R.id.tviSubLandingTitle).text = benefitMenu?.titulo
        findViewById<MRecyclerView>(R.id.rviBenefits).layoutManager  = LinearLayoutManager(this)
        ViewCompat.setNestedScrollingEnabled(findViewById<MRecyclerView>(R.id.rviBenefits), false)

        // The listener can be attached before the adapter exists, because it reads benefits only
        // when a tap happens.
        events()

        renderData()
    }

    private fun events() {
        findViewById<MRecyclerView>(R.id.rviBenefits)?.addOnItemTouchListener(
            RecyclerTouchListener(this@BenefitsLawSubLandingActivity, findViewById<MRecyclerView>(R.id.rviBenefits), object : RecyclerClickListener {
                override fun onClick(view: View, position: Int) {
                    if (benefits.isNotEmpty()) {
                        val benefit = benefits[position]
                        // Only entries flagged 1 have a detail screen. For example, an entry with
                        // h_detalle 0 is shown in the list but ignores taps.
                        if (benefit.h_detalle == 1)
                            gotoBenefit(benefit)
                    }
                }

                override fun onLongClick(view: View, position: Int) { }

            })
        )
    }

    private fun gotoBenefit(benefit: SubBenefitsLawEntity) {
        val bundle = Bundle()
        // The key "BENEFIT" must match the one BenefitsLawDetailsActivity.verifyExtras reads.
        bundle.putSerializable("BENEFIT", benefit)
        // A navigation failure is printed and swallowed, so the user stays on the list.
        try {
            navigation()?.goToActivity(this, bundle, BenefitsLawDetailsActivity::class.java, false)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun renderData() {
        // A null detalle becomes an empty list, so both the adapter and the click check see no
        // items instead of failing.
        this.benefits = benefitMenu?.detalle ?: emptyList()
        // The renderer gets a StringHelper and the resolved primary-dark color, and is bound to
        // SubBenefitsLawEntity so each row uses BenefitLawRenderer.
        val renderer = BenefitLawRenderer(StringHelper(), mColor(R.color.colorPrimaryDark))
        val rendererBuilder = RendererBuilder<Any>()
            .withPrototype(renderer)
            .bind(SubBenefitsLawEntity::class.java, BenefitLawRenderer::class.java)
        findViewById<MRecyclerView>(R.id.rviBenefits)?.let {
            it.adapter = RVRendererAdapter(rendererBuilder, this.benefits)
        }
    }
}
