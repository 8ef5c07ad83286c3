/*
 * Shows the benefits screen for a Capamanía item that the intro screen passes in as a serialized
 * extra. onCreate runs verifyExtras before setupUI, because setupUI reads every text, image, color
 * and list item from that object. setupEvents then makes the start button open the welcome screen.
 * If navigation fails, a toast is shown instead.
 */
package com.renrotix.spsa.module.campus.ui.capamania

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.adapter.CapamaniaBenefitAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.SPSACapamania
import com.renrotix.v3.tomas.mcommons.model.SPSACapamaniaDetail
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_capamania_benefit.*

class CapamaniaBenefitActivity : SPSABaseActivity<ViewModel>() {

    private var mSPSACapamania: SPSACapamania = SPSACapamania()
    private lateinit var mAdapter: MRecyclerViewAdapter<SPSACapamaniaDetail>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_capamania_benefit)
        verifyExtras()
        setupUI()
        setupEvents()
        analytics()?.sendEvent(category = "Conoce Capamanía", action = "Ingresar", label = "Conoce Capamanía Beneficios")
    }

    private fun verifyExtras() {
        // The cast is to a non-null type, so the activity needs the extra under
        // ARG_CAPAMANIA_INFO; if the extra is absent, the null cast throws and the default object
        // is never replaced.
        mSPSACapamania = intent?.extras?.getSerializable(CapamaniaIntroActivity.ARG_CAPAMANIA_INFO) as SPSACapamania
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        DefaultImageLoader().loadImageLoading(ivTomas, pbImgTomas, mSPSACapamania.imagen)

        tvTitle.text = mSPSACapamania.detalle?.titulo
        tvDescription.text = mSPSACapamania.detalle?.descripcion

        btStart.text = mSPSACapamania.detalle?.boton_titulo
        mSPSACapamania.detalle?.boton_color?.let {
            val hexColor = mValidColor(it, this)
            // SRC_IN keeps the background's shape and replaces its pixels with the given color.
            btStart.background.colorFilter = PorterDuffColorFilter(hexColor, PorterDuff.Mode.SRC_IN)
        }

        mAdapter = CapamaniaBenefitAdapter().getAdapter()
        rvBenefit.adapter = mAdapter
        // A null benefit list leaves the adapter empty.
        mSPSACapamania.detalle?.detalle?.let {
            mAdapter.update(it)
        }
    }

    private fun setupEvents() {
        btStart.setOnClickListener {
            try {
                navigation()?.goToActivity(this, null, CapamaniaWelcomeActivity::class.java, false)
            } catch (e: Exception) {
                e.printStackTrace()
                mShowMessageToast(this, "Próximamente")
            }
        }
    }

    override fun viewName(): String = "Conoce Capamanía"

}
