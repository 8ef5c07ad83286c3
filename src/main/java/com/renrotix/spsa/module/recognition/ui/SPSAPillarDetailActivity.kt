/*
 * Shows the details of one pillar received as a Serializable intent extra: its icon, name,
 * description and card color. onCreate must call verifyExtras before setupUI and the analytics
 * event, because both read mSPSAPillar. Until verifyExtras runs, mSPSAPillar holds an empty
 * SPSAPillar.
 */
package com.renrotix.spsa.module.recognition.ui

import android.os.Bundle
import android.widget.ProgressBar

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.recognition.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.widget.MCardView
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.model.SPSAPillar
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class SPSAPillarDetailActivity : SPSABaseActivity<ViewModel>() {
    companion object {
        /**
         * Callers put the SPSAPillar under this key.
         */
        const val ARG_PILLAR_DETAIL = "pillar_detail_arg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spsa_pillar_detail)
        verifyExtras()
        setupUI()
        analytics()?.sendEvent("Pilares","Ingresar", mSPSAPillar.pilar)
    }

    private fun verifyExtras() {
        mSPSAPillar = intent?.extras?.getSerializable(ARG_PILLAR_DETAIL) as SPSAPillar
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())

        DefaultImageLoader().loadImageLoading(
            findViewById<MImageView>(R.id.ivPillar),
            findViewById<ProgressBar>(R.id.pbImgPillar),
            mSPSAPillar.icono
        )

        findViewById<MTextView>(R.id.tvTitle).text = mSPSAPillar.pilar
        findViewById<MTextView>(R.id.tvDetail).text = mSPSAPillar.detalle

        // A null color leaves the card with the background set by its layout.
        mSPSAPillar.color?.let {
            findViewById<MCardView>(R.id.cvPillarDetail).setCardBackgroundColor(it.mValidColor(this))
        }
    }

    /**
     * Initialized when the activity is constructed, before onCreate replaces it with the extra.
     */
    private var mSPSAPillar = SPSAPillar()

    override fun viewName(): String {
        // Falls back to "Pilares" when the pillar has no name.
        return mSPSAPillar.pilar ?: "Pilares"
    }
}
