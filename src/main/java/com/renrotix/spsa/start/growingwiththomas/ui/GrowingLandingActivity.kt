/*
 * Loads the landing content through GrowingViewModel and shows a header image, a description, a
 * background colour and a list of items, each of which opens a screen chosen by its tipo. onCreate
 * builds the view model before setupUI, because setupUI subscribes to its retrieveGrowingTomas,
 * onMessageError and isViewLoading streams. The fetch starts only after those observers and the
 * adapter exist. loadData fills the views from each DataGrowing that arrives, and goToDetail
 * passes the tapped item on under ARG_GROWING.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.GrowingAdapter
import com.renrotix.spsa.start.growingwiththomas.viewmodel.GrowingViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.extensions.mToast
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.DataGrowing
import com.renrotix.v3.tomas.mcommons.model.Growing
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_growing_landing.*

class GrowingLandingActivity : SPSABaseActivity<GrowingViewModel>() {

    companion object {
        /**
         * Extra key under which the tapped Growing item is sent to the detail screens.
         */
        const val ARG_GROWING = "growing_arg"
    }

    private lateinit var adapter: MFormListAdapter<Growing>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The repository comes from SPSAInjector, and mViewModel must be set here because setupUI
        // reads it.
        mViewModel = GrowingViewModel(SPSAInjector.provideGrowingRestRepository())
        setContentView(R.layout.activity_growing_landing)
        setupUI()
        analytics()?.sendEvent("Creciendo con Tomas", "Ingresar", "Politicas y procedimientos")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        mViewModel?.retrieveGrowingTomas?.observe(this, Observer {
            it?.let { growing -> loadData(growing) }
        })

        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let { mToast(it) }
        })

        mViewModel?.isViewLoading?.observe(this, Observer {
            // A null value matches neither branch, so the progress bar keeps its last visibility.
            when (it) {
                true -> pb?.visibility = View.VISIBLE
                false -> pb?.visibility = View.GONE
            }
        })

        adapter = GrowingAdapter().getAdapter { growing ->
            goToDetail(growing)
        }
        rv.adapter = adapter

        // Requested last, so the lateinit adapter used by loadData is already initialised when a
        // result arrives.
        mViewModel?.getGrowingTomas()

    }

    private fun loadData(dataGrowing: DataGrowing) {
        DefaultImageLoader().loadImageLoading(
            ivHeader,
            pbImgHeader,
            dataGrowing.logo
        )

        // A null item list leaves the adapter's current contents unchanged.
        dataGrowing.data?.let {
            adapter.update(it)
        }
        tvDescription.text = dataGrowing.description
        // The background value is turned into a colour with mValidColor; a null background keeps
        // the layout's colour.
        dataGrowing.background?.let {
            val color = it.mValidColor(this)
            clContainer.setBackgroundColor(color)
        }
    }

    override fun viewName(): String = "Politicas y procedimientos"

    private fun goToDetail(growing: Growing) {
        val b = Bundle()
        b.putSerializable(ARG_GROWING, growing)
        // For example, tipo 0 opens CentralAdministrationActivity and 1 opens
        // GrowingWithThomasActivity. Any other value, such as 2, only shows "Próximamente".
        when (growing.tipo) {
            0 -> goToViewDetail(CentralAdministrationActivity::class.java, b)
            1 -> goToViewDetail(GrowingWithThomasActivity::class.java, b)
            else -> mToast("Próximamente")
        }
    }

    private fun goToViewDetail(view: Class<*>, bundle: Bundle? = null) {
        // If navigation throws, the trace is printed and the same "Próximamente" message is shown,
        // so the user sees the same result as for an unsupported tipo.
        try {
            navigation()?.goToActivity(this, bundle, view, false)
        } catch (e: Exception) {
            e.printStackTrace()
            mShowMessageToast(this, "Próximamente")
        }
    }
}
