/*
 * Shows one Archivo of document type: a detail image with its loading indicator, a description,
 * and a list of detalle entries whose clicks open each entry's url. The Archivo arrives under
 * ARG_RAYMI_DETAIL, the key RaymiDetailTypeOneActivity.goToDetail writes. verifyExtras must run
 * before setupUI and the analytics event, so that both see it instead of the empty default.
 */
package com.renrotix.spsa.module.raymi.ui

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Archivo
import com.renrotix.spsa.module.raymi.ui.RaymiDetailTypeOneActivity.Companion.ARG_RAYMI_DETAIL
import com.renrotix.spsa.module.raymi.ui.adapter.DetailDocumentAdapter
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_raymi_detail_type_doc.*

class RaymiDetailTypeDocActivity : SPSABaseActivity<ViewModel>() {

    private var mDoc: Archivo = Archivo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_raymi_detail_type_doc)
        verifyExtras()
        setupUI()
        analytics()?.sendEventParent("Raymi", "Ingresar", mDoc.titulo ?: "Raymi")
    }

    private fun verifyExtras() {
        // Throws if the extra is missing, since null cannot be cast to Archivo.
        mDoc = intent?.extras?.getSerializable(ARG_RAYMI_DETAIL) as Archivo
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        DefaultImageLoader().loadImageLoading(
            ivDetailDoc,
            pbDetailDoc,
            mDoc.imagen_detalle
        )
        tvDescriptionDoc.text = mDoc.titulo_detalle
        rvDetailDoc.adapter = DetailDocumentAdapter(
            mDoc.detalle ?: emptyList(),
            {
                mOpenWebPage(it.url)
            }
        )
    }

    override fun viewName(): String {
        return mDoc.titulo ?: "Raymi"
    }
}
