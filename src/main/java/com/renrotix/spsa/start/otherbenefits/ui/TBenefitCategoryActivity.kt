/*
 * Shows the benefit categories that the presenter fetches, and opens the landing activity for the
 * category the user taps. onCreate sets the layout, creates the presenter and then calls setupUI,
 * which needs both. setupUI configures the list and hands the presenter four lambdas: show
 * loading, hide loading, show an error and deliver data. The data lambda sets a new adapter whose
 * click callback passes the chosen category on in a Bundle. onDestroy cancels the presenter's
 * pending operations.
 */
package com.renrotix.spsa.start.otherbenefits.ui

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.start.otherbenefits.R
import com.renrotix.spsa.start.otherbenefits.model.BenefitCategory
import com.renrotix.spsa.start.otherbenefits.presenter.OtherBenefitPresenter
import com.renrotix.spsa.start.otherbenefits.ui.adapter.BenefitsCategoryAdapter
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

/**
 * Other benefits category activity.
 */
class TBenefitCategoryActivity : SPSABaseActivity<ViewModel>() {

    /**
     * Assigned in onCreate before setupUI runs, since setupUI and onDestroy both use it.
     */
    private lateinit var presenter: OtherBenefitPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setupUI, whose findViewById lookups need this layout.
        setContentView(R.layout.activity_tbenefit_category)
        /*
            Other benefits presenter.
         */
        presenter = OtherBenefitPresenter()

        //screen configuration
        setupUI()

        // When analytics() returns null, no event is sent.
        analytics()?.sendEvent(
            "Otros Beneficios",
            "Ingresar",
            "Ingresar otros beneficios",
            "1"
        )

    }

    /**
     * Method's set up component of activity.
     */
    private fun setupUI() {

        enableBackButton()
        setActionBarTitleColor(viewName())

        val rvList = findViewById<MRecyclerView>(R.id.rvBenefitsCategory)
        // The list is set up as a grid with the argument 3 before any adapter is attached.
        rvList.setMRecyclerGrid(3)

        // Each helper call only builds a lambda. Nothing changes on screen until the presenter
        // invokes one.
        presenter.getOtherBenefit(showLoading(), hideLoading(), showMessage(), dataSuccess())
    }

    /**
     * @return: show messages
     */
    private fun showMessage(): (String?) -> Unit = { error: String? ->
        Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * @return: show loading
     */
    private fun showLoading() = {
        findViewById<RelativeLayout>(R.id.pb)?.visibility = View.VISIBLE
    }

    /**
     * @return: hide loading
     */
    private fun hideLoading() = {
        findViewById<RelativeLayout>(R.id.pb)?.visibility = View.GONE
    }

    /**
     * @return: data success of end points
     */
    private fun dataSuccess(): (List<BenefitCategory>?) -> Unit = { response: List<BenefitCategory>? ->
        response?.let {
            // A null response leaves the current adapter in place. Each non-null response replaces
            // the adapter with a new one.
            findViewById<MRecyclerView>(R.id.rvBenefitsCategory).adapter = BenefitsCategoryAdapter(
                it
            ) { itemSelect ->
                try {
                    val clearBundle = Bundle()
                    // putSerializable only accepts Serializable values, so BenefitCategory must
                    // stay Serializable.
                    clearBundle.putSerializable("arg_sub_beneficio_category", itemSelect)
                    // When navigation() returns null, the tap does nothing.
                    navigation()?.goToActivity(
                        this,
                        clearBundle,
                        OtherBenefitsLandingActivity::class.java,
                        false
                    )
                } catch (e: Exception) {
                    // A failure is only printed, and the user stays on this screen.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //cancel pending operations
        presenter.cancelOperation()
    }

    /**
     * This name is also passed to setActionBarTitleColor in setupUI.
     */
    override fun viewName(): String {
        return "Otros Beneficios"
    }

}
