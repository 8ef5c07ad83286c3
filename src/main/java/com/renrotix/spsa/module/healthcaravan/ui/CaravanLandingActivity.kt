/*
 * Lists the health caravan entries fetched through CaravanViewModel and routes a tapped entry to a
 * detail screen, a trivia screen or a web page. onCreate builds the view model before setupUI,
 * which registers observers for data, error messages and loading state and then requests the data.
 * Each loaded caravan replaces the header image and the adapter's list. goToDetail first checks
 * activo, then picks a destination by tipo, passing the entity and the header image under the
 * companion keys.
 */
package com.renrotix.spsa.module.healthcaravan.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.renrotix.spsa.module.healthcaravan.R
import com.renrotix.spsa.module.healthcaravan.ui.adapter.CaravanAdapter
import com.renrotix.spsa.module.healthcaravan.viewmodel.CaravanViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.model.SPSACaravan
import com.renrotix.v3.tomas.mcommons.model.SPSACaravanEntity
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_caravan_landing.*

class CaravanLandingActivity : SPSABaseActivity<CaravanViewModel>() {

    // Bundle keys read back by CaravanDetailActivity, so renaming them here changes what the
    // detail screen receives.
    companion object {
        const val ARG_CARAVAN = "caravan_arg"
        const val ARG_CARAVAN_IMG = "caravan_img_arg"
    }

    private var mAdapter: CaravanAdapter? = null
    // Keeps the last loaded caravan so goToDetail can forward its imagen; before any load it holds
    // a default object.
    private var mSPSACaravan: SPSACaravan = SPSACaravan()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set before setupUI, otherwise the safe calls on mViewModel would skip every
        // observer and the request.
        mViewModel = CaravanViewModel(SPSAInjector.provideCaravanRepository())
        setContentView(R.layout.activity_caravan_landing)

        setupUI()

        analytics()?.sendEvent("Caravana de la salud", "Ingresar", "Caravana de la salud")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        // Starts empty; loadData fills it once the repository delivers data.
        mAdapter = CaravanAdapter(listOf(), { goToDetail(it) })
        rvCaravan.setAdapter(mAdapter)

        mViewModel?.retrieveCaravan?.observe(
            this,
            androidx.lifecycle.Observer<SPSACaravan> { if (it != null) loadData(it) })
        mViewModel?.onMessageError?.observe(
            this,
            androidx.lifecycle.Observer<String> { if (it != null) showMessage(it) })
        // A null loading value matches neither branch, so the progress bar keeps its current
        // visibility.
        mViewModel?.isViewLoading?.observe(
            this,
            androidx.lifecycle.Observer<Boolean> {
                when (it) {
                    true -> pb?.setVisibility(View.VISIBLE)
                    false -> pb?.setVisibility(View.GONE)
                }
            })
        mViewModel?.getCaravan()
    }

    private fun loadData(mSPSACaravan: SPSACaravan) {
        this.mSPSACaravan = mSPSACaravan
        DefaultImageLoader().loadImage(ivHeader, this.mSPSACaravan.imagen)
        // A null data list clears the adapter instead of keeping old rows.
        mAdapter?.updateData(this.mSPSACaravan.data ?: listOf())
    }

    private fun goToDetail(detail: SPSACaravanEntity){
        // Example: activo null or 0 shows "Próximamente"; activo 1 with tipo 3 reaches the else
        // branch and shows the same toast.
        if (detail.activo == null || detail.activo != 1){
            showMessage("Próximamente")
        } else {
            val bundle = Bundle()
            bundle.putSerializable(ARG_CARAVAN, detail)
            bundle.putString(ARG_CARAVAN_IMG, mSPSACaravan.imagen)

            // 0: detail screen, 1: trivia, 2: external web page
            when(detail.tipo){
                0 -> goToView(CaravanDetailActivity::class.java, bundle)
                1 -> goToView(CaravanTriviaActivity::class.java, bundle)
                2 -> mOpenWebPage(detail.link)
                else -> showMessage("Próximamente")
            }
        }
    }

    // Navigation failures are caught and shown as a short "Próximamente" toast instead of opening
    // the screen.
    private fun goToView(viewClass: Class<*>, bundle: Bundle? = null){
        try {
            navigation()?.goToActivity(this, bundle, viewClass, false)
        } catch (e : Exception){
            showMessage("Próximamente")
        }
    }

    private fun showMessage(message : String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun viewName(): String { return "Caravana de la salud" }
}
