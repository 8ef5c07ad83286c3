/*
 * Binds one BenefitsEntity to a row with a title, an image and a progress view. inflate builds the
 * row, setUpView keeps its three views in fields, and render fills them from the current content.
 * The image load is handed to the ImageLoader together with the progress view.
 */
package com.renrotix.spsa.start.benefitsspsa.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.renrotix.spsa.start.benefitsspsa.R
import com.renrotix.spsa.start.benefitsspsa.data.BenefitsEntity
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class BenefitSPSARenderer : Renderer<BenefitsEntity>() {

    private val imageBusiness: ImageLoader = DefaultImageLoader()
    private var tviTitle: TextView? = null

    private var iviBenefit: ImageView? = null
    private var pbarBenefit: View? = null

    /**
     * Passing false returns the row unattached, and the parent only supplies layout params.
     */
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.row_option_img, parent, false)
    }

    override fun setUpView(rootView: View) {
        tviTitle = rootView.findViewById(R.id.tviOption)
        iviBenefit = rootView.findViewById(R.id.iviOption)
        pbarBenefit = rootView.findViewById(R.id.pbarOption)
    }

    override fun hookListeners(rootView: View) {}

    override fun render() {
        // When content is null nothing is set, so the row keeps what it showed before.
        content?.let {
            val titulo = it.titulo
            // The non-null assertion throws unless setUpView ran first, because tviTitle starts
            // null.
            tviTitle!!.text = titulo

            imageBusiness.loadImageLoading(iviBenefit, pbarBenefit, it.icono)
        }
    }

}
