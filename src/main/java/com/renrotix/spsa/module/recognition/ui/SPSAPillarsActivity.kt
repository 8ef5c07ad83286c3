/*
 * Shows recognition pillars in a grid and opens a detail screen for the one the user taps.
 * onCreate creates its own view model, inflates the layout, runs setupUI and logs an entry event.
 * setupUI wires the grid and the observers for pillar lists, error messages and loading flags, and
 * only then asks the view model for the pillars. The tapped pillar travels to the detail screen as
 * a serializable extra.
 */
package com.renrotix.spsa.module.recognition.ui

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.recognition.R
import com.renrotix.spsa.module.recognition.ui.adapters.SPSAPillarsAdapter
import com.renrotix.spsa.module.recognition.viewmodel.SPSARecognitionViewModel
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListView
import com.renrotix.v3.mcoreui.components.MFormType
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSAPillar
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class SPSAPillarsActivity : SPSABaseActivity<SPSARecognitionViewModel>() {
    private lateinit var mFormListView: MFormListView<SPSAPillar>
    private lateinit var adapter: MFormListAdapter<SPSAPillar>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupUI reads mViewModel, so it is assigned first; if it were null, the safe calls would
        // silently skip every observer and the load request.
        mViewModel = SPSARecognitionViewModel(SPSAInjector.provideRecognitionRepository())

        setContentView(R.layout.activity_spsa_pillars)

        setupUI()

        analytics()?.sendEvent("Reconocimientos", "Ingresar", viewName())

    }

    override fun viewName(): String {
        return "Pilares"
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        adapter = SPSAPillarsAdapter().getAdapter()

        mFormListView = findViewById(R.id.mFormListPillars)

        mFormListView.build(
            adapter,
            { clickedEntity -> goToPillarDetail(clickedEntity) },
            { mFormListView.hideSwipe() },
            MFormType.GRID,
            2
        )

        mViewModel?.retrievePillars?.observe(this, Observer {
            // Null emissions are ignored, so the grid keeps the data it last rendered.
            it?.let { mFormListView.renderData(it) }
        })

        mViewModel?.onMessageError?.observe(this, Observer { it?.let { showMessage(it) } })

        mViewModel?.isViewLoading?.observe(this, Observer {
            // A null value matches neither branch and leaves the loading indicator as it was.
            when (it) {
                true -> mFormListView.showViewLoading()
                false -> mFormListView.hideViewLoading()
            }
        })

        mViewModel?.onGetPillars()
    }

    private fun goToPillarDetail(entity: SPSAPillar) {
        try {
            val bundle = Bundle()
            // The detail activity must read this same key to get the pillar back.
            bundle.putSerializable("pillar_detail_arg", entity)
            navigation()?.goToActivity(
                this,
                bundle,
                SPSAPillarDetailActivity::class.java,
                false
            )
        } catch (e: Exception) {
            // Failures while building the bundle or navigating are only printed, so the user stays
            // on this screen.
            e.printStackTrace()
        }

    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
