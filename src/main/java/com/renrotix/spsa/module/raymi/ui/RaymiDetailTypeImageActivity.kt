/*
 * Shows the detail image of one Archivo received under ARG_RAYMI_DETAIL, and opens that same
 * imagen_detalle address through mOpenWebPage when the image is tapped. Extras are read before
 * setupUI and the analytics event, which both use the title with "Raymi" as fallback.
 */
package com.renrotix.spsa.module.raymi.ui

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Archivo
import com.renrotix.spsa.module.raymi.ui.RaymiDetailTypeOneActivity.Companion.ARG_RAYMI_DETAIL
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_raymi_detail_type_image.*

class RaymiDetailTypeImageActivity: SPSABaseActivity<ViewModel>() {

    private var mDoc: Archivo = Archivo()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_raymi_detail_type_image)
        verifyExtras()
        setupUI()
        analytics()?.sendEventParent("Raymi", "Ingresar", mDoc.titulo ?: "Raymi")
    }

    private fun verifyExtras() {
        // A missing extra makes this non-null cast throw rather than leaving the empty default in
        // place.
        mDoc = intent?.extras?.getSerializable(ARG_RAYMI_DETAIL) as Archivo
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        DefaultImageLoader().loadImageLoading(
            ivDetailImg,
            pbDetailImg,
            mDoc.imagen_detalle
        )
        // The listener reads mDoc at tap time, so it uses the Archivo set by verifyExtras.
        ivDetailImg.setOnClickListener {
            mOpenWebPage(mDoc.imagen_detalle)
        }
    }

    override fun viewName(): String {
        return mDoc.titulo ?: "Raymi"
    }
}
