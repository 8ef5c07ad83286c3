/*
 * Shows the landing grid of law-benefit categories for the user's company. onCreate builds the
 * BenefitsLawViewModel by hand from the injector's repository before setUpUI, because setUpUI
 * registers observers on its LiveData and then calls onGetBenefitsLaw to start the load. When the
 * company list arrives, loadBenefitLaw picks the company whose id_empresa matches the health
 * plan's idempresa, stores it in mBenefitsLawCompany and shows its data in a two-column grid. A
 * tap reads that same list by position and opens the sub-landing screen with the chosen
 * BenefitsLawEntity. Errors appear as short toasts, and isViewLoading toggles the progress bar.
 */
package com.renrotix.spsa.module.benefitslaw.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.renrotix.spsa.module.benefitslaw.R
import com.renrotix.spsa.module.benefitslaw.data.BenefitsLawCompany
import com.renrotix.spsa.module.benefitslaw.data.BenefitsLawEntity
import com.renrotix.spsa.module.benefitslaw.data.Injector
import com.renrotix.spsa.module.benefitslaw.ui.adapter.BenefitsLawRenderer
import com.renrotix.spsa.module.benefitslaw.viewmodel.BenefitsLawViewModel
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.decorations.TomasGridDecoration
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class BenefitsLawLandingActivity : SPSABaseActivity<BenefitsLawViewModel>() {

    /**
     * Stays an empty default until loadBenefitLaw finds a match. The click handler checks its data
     * for null or empty, so taps before loading do nothing.
     */
    private var mBenefitsLawCompany: BenefitsLawCompany = BenefitsLawCompany()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be assigned before setUpUI. Every observer there goes through mViewModel?., so
        // a null model would silently register nothing.
        mViewModel = BenefitsLawViewModel(Injector.provideBenefitsLawRepository())
        setContentView(R.layout.activity_benefits_law_landing)
        setUpUI()
        setEvents()
        analytics()?.sendEvent("Beneficios de Ley", "Ingresar", "Ingresar beneficios de ley", "1")
    }

    override fun viewName(): String = "Beneficios de Ley"

    private fun setUpUI(){
        setActionBarTitleColor(viewName())
        enableBackButton()
        findViewById<MRecyclerView>(R.id.rviBenefitsLaw).layoutManager = GridLayoutManager(this, 2)
        findViewById<MRecyclerView>(R.id.rviBenefitsLaw).addItemDecoration(TomasGridDecoration(10, 2))
        findViewById<MRecyclerView>(R.id.rviBenefitsLaw).setHasFixedSize(true)

        mViewModel?.retrieveBenefitsLaw?.observe(this, Observer<List<BenefitsLawCompany>> {
            it?.let {
                loadBenefitLaw(it)
            }
        })

        mViewModel?.onMessageError?.observe(this, Observer<String> {
            it?.let {
                showMessage(it)
            }
        })

        mViewModel?.run {
            // Only true or false change the bar; a null value leaves its visibility as it was.
            isViewLoading?.observe(this@BenefitsLawLandingActivity, Observer {
                if (it == true) {
                    findViewById<ProgressBar>(R.id.pbarBenefitsLaw).visibility = View.VISIBLE
                } else if (it == false) {
                    findViewById<ProgressBar>(R.id.pbarBenefitsLaw).visibility = View.GONE
                }
            })
        }

        // The load starts only after all three observers are attached, so its results and errors
        // reach them.
        mViewModel?.onGetBenefitsLaw()
    }

    private fun setEvents(){
        findViewById<MRecyclerView>(R.id.rviBenefitsLaw)?.addOnItemTouchListener(
            RecyclerTouchListener(this@BenefitsLawLandingActivity, findViewById<MRecyclerView>(R.id.rviBenefitsLaw), object : RecyclerClickListener{
                override fun onClick(view: View, position: Int) {
                    // The position indexes the same list the adapter was built from, so the tapped
                    // cell and the entity line up.
                    if (!mBenefitsLawCompany.data.isNullOrEmpty()){
                        mBenefitsLawCompany.data!![position].let {
                            gotoBenefits(it)
                        }
                    }
                }

                override fun onLongClick(view: View, position: Int) { }

            })
        )
    }

    private fun gotoBenefits(benefitEntity: BenefitsLawEntity){
        val bundle = Bundle()
        // The key "BENEFITS" must match the one BenefitsLawSubLandingActivity.verifyExtras reads.
        bundle.putSerializable("BENEFITS", benefitEntity)
        // A navigation failure is printed and swallowed, and the user stays on this screen.
        try {
            navigation()?.goToActivity(this, bundle, BenefitsLawSubLandingActivity::class.java, false)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun loadBenefitLaw(listCompany: List<BenefitsLawCompany>) {
        val plan = sp.healthPlan()
        listCompany.run {
            // The loop scans the whole list, so the last matching company wins. For example, with
            // ids [1, 2, 2] and plan id 2, the third company is chosen. If none match, the
            // previous selection, at first the empty default, is kept.
            forEach {
                if (it.id_empresa == plan?.idempresa){
                    mBenefitsLawCompany = it
                }
            }
        }
        // The prototype renderer is bound to BenefitsLawEntity, so every item of data is drawn by
        // BenefitsLawRenderer.
        val renderer = BenefitsLawRenderer()
        val rendererBuilder = RendererBuilder<Any>()
            .withPrototype(renderer)
            .bind(BenefitsLawEntity::class.java, BenefitsLawRenderer::class.java)

        findViewById<MRecyclerView>(R.id.rviBenefitsLaw)?.let {
            // Each emission builds a fresh adapter from mBenefitsLawCompany.data, replacing the
            // earlier one.
            it.adapter = RVRendererAdapter(rendererBuilder, mBenefitsLawCompany.data)
        }
    }
}
