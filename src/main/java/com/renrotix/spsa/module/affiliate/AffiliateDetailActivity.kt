/*
 * Shows one affiliate detail entry that the landing screen passes in the launching intent. The
 * entry is read from the extras once. Its title, description and button text fill the views, the
 * button is tinted, and its files are listed so that tapping one opens that file's pdf_link.
 * onCreate must run verifyExtras before setupUI and setupEvents, because both read
 * mAffiliateEPSDetail.
 */
package com.renrotix.spsa.module.affiliate

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.affiliate.adapter.AffiliatePDFAdapter
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.model.AffiliateEPSDetail
import com.renrotix.v3.tomas.mcommons.model.AffiliateEPSDetailFile
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class AffiliateDetailActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var mAdapter: MRecyclerViewAdapter<AffiliateEPSDetailFile>
    private var mAffiliateEPSDetail: AffiliateEPSDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_affiliate_detail)

        verifyExtras()
        setupUI()
        setupEvents()

        analytics()?.sendEvent("Seguro privado","Ingresar","Detalle ${viewName()}")
    }

    private fun verifyExtras() {
        // The extra is required here. The cast is non-nullable, so a missing or differently typed
        // value throws instead of leaving the field null.
        mAffiliateEPSDetail = intent?.extras?.getSerializable(AffiliateLandingActivity.ARG_AFFILIATE_DETAIL) as AffiliateEPSDetail
    }

    private fun setupUI(){

        enableBackButton()

        setActionBarTitleColor(viewName())

        // Each file row opens its own pdf_link, while the button below opens the entry's
        // boton_link.
        mAdapter = AffiliatePDFAdapter().getAdapter {
            mOpenWebPage(it.pdf_link)
        }

        findViewById<MRecyclerView>(R.id.rvAffiliateFile).setAdapter(mAdapter)

        findViewById<MTextView>(R.id.tvTitle).text =  mAffiliateEPSDetail?.titulo

        findViewById<MButton>(R.id.btGoToLink).text =  mAffiliateEPSDetail?.boton_titulo

        findViewById<MTextView>(R.id.tvDescription).text =  mAffiliateEPSDetail?.descripcion

        // The tint is applied only when a color is supplied. SRC_IN keeps the background's shape
        // and alpha but paints it entirely in that color.
        mAffiliateEPSDetail?.boton_color?.let { boton_color ->
            val mValidColor = mValidColor(boton_color, this)
            findViewById<MButton>(R.id.btGoToLink).background.colorFilter = PorterDuffColorFilter(mValidColor, PorterDuff.Mode.SRC_IN)
        }

        // A null detalle leaves the file list empty rather than clearing it.
        mAffiliateEPSDetail?.detalle?.let {
            mAdapter.update(it)
        }
    }

    private fun setupEvents(){
        findViewById<MButton>(R.id.btGoToLink).setOnClickListener {
            Log.e(":)", "mAffiliateEPSDetail?.boton_link  -> ${mAffiliateEPSDetail?.boton_link}" )
            mOpenWebPage(mAffiliateEPSDetail?.boton_link)
        }
    }

    /**
     * Supplies the action bar title and the analytics label. When the entry has no title, the
     * fixed fallback is used.
     */
    override fun viewName(): String {
        return mAffiliateEPSDetail?.titulo ?: "AFILIATE"
    }
}
