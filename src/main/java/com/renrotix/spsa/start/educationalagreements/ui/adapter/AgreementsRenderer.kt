/*
 * Binds an AgreementsEntity to a row_agreement row. setUpView finds the name, image and progress
 * views. render then writes titulo and asks the image loader to load imagen into the image view,
 * passing the progress view along with it.
 */
package com.renrotix.spsa.start.educationalagreements.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.renrotix.spsa.start.educationalagreements.R
import com.renrotix.spsa.start.educationalagreements.data.AgreementsEntity
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class AgreementsRenderer : Renderer<AgreementsEntity>() {

    private var tviName: TextView? = null
    private var iviImage: ImageView? = null
    private var loading: View? = null
    /**
     * Each renderer instance holds one loader and reuses it for every entity it renders.
     */
    private var imageLoader = DefaultImageLoader();

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.row_agreement, parent, false)
    }

    override fun setUpView(rootView: View) {
        tviName = rootView.findViewById(R.id.tviItemAgreement)
        iviImage = rootView.findViewById(R.id.iviItemAgreement)
        loading = rootView.findViewById(R.id.pbarItemAgreement)
    }

    override fun render() {
        content?.let {
            tviName?.text = it.titulo

            this.imageLoader.loadImageLoading(iviImage, loading, it.imagen)
        }
    }

    override fun hookListeners(rootView: View) {

    }


}
