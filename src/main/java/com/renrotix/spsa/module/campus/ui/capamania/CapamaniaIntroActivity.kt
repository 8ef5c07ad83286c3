/*
 * Shows the Capamanía intro. onCreate builds the view model by hand, and setupUI subscribes to its
 * result, error and loading streams, then asks it to fetch the Capamanía data and log the entry.
 * Each result fills the header, texts and button through loadData. The button forwards the whole
 * object to the benefit screen, which reads it back under ARG_CAPAMANIA_INFO.
 */
package com.renrotix.spsa.module.campus.ui.capamania

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.viewmodel.CampusSPSAViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.data.SPSAInjector
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.SPSACapamania
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.mcommons.util.SPSALogAction

import kotlinx.android.synthetic.main.activity_capamania_intro.*

class CapamaniaIntroActivity : SPSABaseActivity<CampusSPSAViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is assigned before setupUI runs because setupUI returns early, with no observers
        // and no fetch, when mViewModel is null.
        mViewModel = CampusSPSAViewModel(SPSAInjector.provideCampusSPSARestRepository(), SPSAInjector.provideLogSPSARestRepository())
        setContentView(R.layout.activity_capamania_intro)
        setupUI()
        analytics()?.sendEvent(category = "Conoce Capamanía", action = "Ingresar", label = "Conoce Capamanía")
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        val viewModel = mViewModel ?: return

        // Null emissions are ignored, and each non-null one refills the screen.
        viewModel.retrieveCapamania?.observe(this, Observer { capamania ->
            capamania?.let {
                loadData(capamania)
            }
        })

        viewModel.onMessageError?.observe(this, Observer { error ->
            error?.let { mShowMessageToast(this, it) }
        })

        viewModel.isViewLoading?.observe(this, Observer { isLoading ->
            when (isLoading) {
                true -> pb.visibility = View.VISIBLE
                false -> pb.visibility = View.GONE
            }
        })

        viewModel.getCapamania()
        viewModel.saveLogSPSA(SPSALogAction.ENTRY_CAPAMANIA.value)
    }

    private fun loadData(capamania: SPSACapamania) {
        DefaultImageLoader().loadImageLoading(ivHeader, pbImgHeader, capamania.imagen)
        tvTitle.text = capamania.titulo
        tvDescription.text = capamania.descripcion
        btBenefits.text = capamania.boton_titulo
        capamania.boton_color?.let {
            val hexColor = mValidColor(it, this)
            btBenefits.background.colorFilter = PorterDuffColorFilter(hexColor, PorterDuff.Mode.SRC_IN)
        }
        // The listener is replaced on every emission, so the button always sends the most recently
        // loaded object.
        btBenefits.setOnClickListener {
            try {
                val mBundle = Bundle()
                mBundle.putSerializable(ARG_CAPAMANIA_INFO, capamania)
                navigation()?.goToActivity(this, mBundle, CapamaniaBenefitActivity::class.java, false)
            } catch (e: Exception) {
                e.printStackTrace()
                mShowMessageToast(this, "Próximamente")
            }
        }
    }

    override fun viewName(): String = "Conoce Capamanía"

    companion object {
        /**
         * This key is shared with CapamaniaBenefitActivity, which casts the extra stored under it
         * back to SPSACapamania.
         */
        const val ARG_CAPAMANIA_INFO = "capamania_info_arg"
    }
}
