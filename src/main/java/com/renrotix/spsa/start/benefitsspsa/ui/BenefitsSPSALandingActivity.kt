/*
 * Landing screen that loads benefit lists for several companies through BenefitSPSAViewModel and
 * shows the benefits of the company matching the user's health plan. onCreate creates the view
 * model before setUpUI, because setUpUI subscribes to its three LiveData streams and only then
 * asks it to load. Results reach loadBenefitSPSA, which picks a company into mBenefitCompany and
 * builds the adapter over its data. The click handler indexes that same list and opens
 * BenefitsSPSADetailsActivity with the chosen BenefitsEntity under "BENEFIT". The loading flag
 * drives the progress bar, and error strings are shown as toasts.
 */
package com.renrotix.spsa.start.benefitsspsa.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.renrotix.spsa.start.benefitsspsa.R
import com.renrotix.spsa.start.benefitsspsa.data.BenefitCompany
import com.renrotix.spsa.start.benefitsspsa.data.BenefitsEntity
import com.renrotix.spsa.start.benefitsspsa.data.Injector
import com.renrotix.spsa.start.benefitsspsa.ui.adapter.BenefitSPSARenderer
import com.renrotix.spsa.start.benefitsspsa.viewmodel.BenefitSPSAViewModel
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class BenefitsSPSALandingActivity : SPSABaseActivity<BenefitSPSAViewModel>() {

    /* ------------------------------------------------------------------------------------------------
    |
    |   PRIVATE VARIABLES
    |
    --------------------------------------------------------------------------------------------------- */
    private var mBenefitCompany: BenefitCompany = BenefitCompany()
    /* ------------------------------------------------------------------------------------------------
    |
    |   OVERRIDE METHODS
    |
    --------------------------------------------------------------------------------------------------- */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is built directly with the repository from Injector. It has to exist
        // before setUpUI, whose observers and load call use it through safe calls that would
        // otherwise do nothing.
        mViewModel = BenefitSPSAViewModel(Injector.provideBenefitSPSARepository())
        setContentView(R.layout.activity_benefits_spsalanding)

        setUpUI()
        setEvents()
        analytics()?.sendEvent("Beneficios SPSA", "Ingresar", "Ingresar beneficios de ley", "1")
    }

    override fun viewName(): String {
        return "Beneficios SPSA"
    }

    private fun setUpUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        findViewById<MRecyclerView>(R.id.rviBenefits).layoutManager = LinearLayoutManager(this)

        // Observers are tied to this activity's lifecycle, so updates arrive only while it is
        // active. Null values are ignored, so no list is drawn.
        mViewModel?.retrieveBenefitSPSA?.observe(this, androidx.lifecycle.Observer<List<BenefitCompany>> {
            if (it != null) loadBenefitSPSA(it)
        })

        mViewModel?.onMessageError?.observe(this, androidx.lifecycle.Observer<String> {
            if (it != null) showMessage(it)
        })

        // A null value matches neither branch, so the bar keeps whatever visibility it had.
        mViewModel?.isViewLoading?.observe(this, androidx.lifecycle.Observer<Boolean> {
            when (it) {
                true -> findViewById<ProgressBar>(R.id.pbarBenefits).visibility = ProgressBar.VISIBLE
                false -> findViewById<ProgressBar>(R.id.pbarBenefits).visibility = ProgressBar.GONE
            }
        })

        // The load is requested only after all three observers are attached, so no emission is
        // missed.
        mViewModel?.onGetBenefitsSPSA()
    }

    private fun setEvents() {
        findViewById<MRecyclerView>(R.id.rviBenefits)?.addOnItemTouchListener(
            RecyclerTouchListener(this,
                findViewById<MRecyclerView>(R.id.rviBenefits),
                object : RecyclerClickListener {
                    override fun onClick(view: View, position: Int) {
                        // Before a list arrives, or when no company matched, mBenefitCompany is
                        // the default instance, and this check stops an index into a null or empty
                        // list.
                        if (mBenefitCompany.data?.isNotEmpty() == true) {
                            // The position maps straight to data, because loadBenefitSPSA builds
                            // the adapter over this same list.
                            val benefit = mBenefitCompany.data!![position]
                            gotoBenefit(benefit)
                        }
                    }

                    override fun onLongClick(view: View, i: Int) {

                    }
                })
        )
    }

    private fun gotoBenefit(benefit: BenefitsEntity) {
        val b = Bundle()
        b.putSerializable("BENEFIT", benefit)
        try {
            // Navigation failures are printed and the user stays on the landing list.
            navigation()?.goToActivity(this, b, BenefitsSPSADetailsActivity::class.java, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun loadBenefitSPSA(listCompany: List<BenefitCompany>) {
        val planEntity = sp.healthPlan()

        // Keep the benefits of the company matching the user's health plan
        for (company in listCompany) {
            // A null planEntity compares against null, so only a company whose id_empresa is null
            // would match. The loop does not stop at the first match, so with duplicate ids the
            // last one wins. With no match, mBenefitCompany keeps its previous value.
            if (company.id_empresa == planEntity?.idempresa) {
                mBenefitCompany = company
            }
        }

        // Maps BenefitsEntity items to BenefitSPSARenderer.
        val builder = RendererBuilder<Any>()
            .withPrototype(BenefitSPSARenderer())
            .bind(BenefitsEntity::class.java, BenefitSPSARenderer::class.java)

        // A new adapter replaces the old one on every emission, so the list always mirrors the
        // company picked most recently.
        findViewById<MRecyclerView>(R.id.rviBenefits)?.adapter = RVRendererAdapter(builder, mBenefitCompany.data)
    }

}
