/*
 * Shows a header image, a background color and a list of sub-items for a Growing passed as an
 * extra, and sends each tapped item to a detail screen chosen by its tipo. verifyExtras must run
 * before setUpUi and the analytics call, since both read mGrowing through viewName. The tapped
 * item travels in a Bundle under ARG_CENTRAL_ADMINISTRATION. An unsupported type or a failed
 * navigation shows a toast instead.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import android.widget.ProgressBar
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.spsa.start.growingwiththomas.ui.adapter.CentralAdministrationAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mToast
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.Growing
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class CentralAdministrationActivity : SPSABaseActivity<ViewModel>() {

    companion object {
        /**
         * Bundle key that goToDetail uses to pass the tapped GrowingItem to the detail activities.
         */
        const val ARG_CENTRAL_ADMINISTRATION = "central_administration_arg"
    }

    // - adapter list
    private lateinit var adapter: MFormListAdapter<GrowingItem>

    // - var entity extras
    private var mGrowing: Growing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_central_administration)
        this.verifyExtras()
        this.setUpUi()

        // - regist screen view
        analytics()?.sendEvent("Creciendo con Tomas", "Ingresar", "Ingresar ${viewName()}" )
    }

    private fun verifyExtras() {
        // The safe cast means a missing or wrongly typed "growing_arg" extra leaves mGrowing null.
        // In that case the list stays empty, no image or color is applied, and the title uses the
        // default.
        mGrowing = intent?.extras?.getSerializable("growing_arg") as? Growing
    }

    private fun setUpUi() {
        this.enableBackButton()
        this.setActionBarTitleColor(this.viewName())

        // - adapter
        this.adapter = CentralAdministrationAdapter().getAdapter {
            this.goToDetail(it)
        }

        // - populate list
        findViewById<MRecyclerView>(R.id.rvCentralA).let {
            it.adapter = this.adapter
        }

        // - set data
        this.mGrowing?.let { model ->

            // - load main image
            val imageContainer = findViewById<MImageView>(R.id.ivHeader)
            val imageLoading = findViewById<ProgressBar>(R.id.pbImg)
            DefaultImageLoader().loadImageLoading(imageContainer, imageLoading, model.detalle_logo )

            // - set detail data to list
            model.detalle?.let {
                this.adapter.update(it)
            }

            // - set container bg color
            model.detalle_background?.let {
                // mValidColor gives the int that setBackgroundColor needs. With a null
                // detalle_background, the container keeps its layout background.
                val color = it.mValidColor(this)
                findViewById<MNestedScrollView>(R.id.nsContainer).setBackgroundColor(color)
            }
        }
    }

    /**
     * Go to detail central administration by type request
     */
    private fun goToDetail(item: GrowingItem) {

        // - put data
        val bundle = Bundle().apply {
            putSerializable(CentralAdministrationActivity.ARG_CENTRAL_ADMINISTRATION, item)
        }

        // - go to detail by type request
        when (item.tipo) {

            2 -> {
                this.goToViewDetail(
                    view = PoliticsProceduresActivity::class.java,
                    bundle = bundle)
            }

            3 -> {
                this.goToViewDetail(
                    view = VacantActivity::class.java,
                    bundle = bundle)
            }

            else -> {
                this.mToast("Próximamente")
            }
        }
    }

    /**
     * Go to activity detail central administration
     */
    private fun goToViewDetail(view: Class<*>, bundle: Bundle?= null) {
        try {
            // If navigation() returns null, nothing happens and no toast is shown. Any exception
            // thrown while navigating is printed and reported with the same toast as an
            // unsupported type.
            navigation()?.goToActivity(this@CentralAdministrationActivity, bundle, view, false)
        }catch (e: Exception) {
            e.printStackTrace()
            this.mShowMessageToast("Próximamente")
        }
    }

    override fun viewName() = this.mGrowing?.titulo ?: "Creciendo con Tomás"
}
