/*
 * Renders a benefits-law item as a menu row whose only bound field is the title. inflate builds
 * the row, and setUpView looks up the title view for render to fill.
 */
package com.renrotix.spsa.module.benefitslaw.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.renrotix.spsa.module.benefitslaw.R
import com.renrotix.spsa.module.benefitslaw.data.BenefitsLawEntity
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class BenefitsLawRenderer : Renderer<BenefitsLawEntity>() {

    private var tviTitle: TextView? = null
    private var iviBenefit: ImageView? = null
    private var pbarBenefit: View? = null

    private val imageLoader: ImageLoader =
        DefaultImageLoader()


    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.layout_law_menu, parent, false)

    override fun setUpView(rootView: View) {
        tviTitle = rootView.findViewById(R.id.tviBenefitMenu)
    }

    override fun render() {
        content?.let {
            val titulo = it.titulo
            // The non-null assertion throws if render runs before setUpView has assigned tviTitle.
            // A null content skips binding entirely instead.
            tviTitle!!.text = titulo


        }
    }

    /**
     * No click or other listeners are attached to this row.
     */
    override fun hookListeners(rootView: View) {

    }
}
