/*
 * Binds one SubBenefitsEntity to a dotted row. setUpView keeps the title and the more view in
 * fields. render sets the title from beneficio and then decides whether the more view is visible.
 */
package com.renrotix.spsa.start.benefitsspsa.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.spsa.start.benefitsspsa.R
import com.renrotix.spsa.start.benefitsspsa.data.SubBenefitsEntity
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class SubBenefitSPSARenderer : Renderer<SubBenefitsEntity>() {

    private var tviTitle: TextView? = null
    private var moreView: View? = null

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.row_option_dot, parent, false)
    }

    /**
     * Both fields stay null until this runs, and render would throw through its non-null
     * assertions without it.
     */
    override fun setUpView(rootView: View) {
        tviTitle = rootView.findViewById(R.id.tviOption)
        moreView = rootView.findViewById(R.id.rlayMoreOption)
    }

    override fun hookListeners(rootView: View) {}

    override fun render() {
        content?.let {
            val beneficio = it.beneficio
            tviTitle!!.text = beneficio

            // Because GONE is set before the check, a reused row given new content never keeps
            // VISIBLE from earlier content.
            val h_detalle = it.h_detalle
            // Only h_detalle equal to 1 shows the more view. Null or any other value hides it.
            moreView!!.visibility = View.GONE
            if(h_detalle != null){
                if(h_detalle == 1){
                    moreView!!.visibility = View.VISIBLE
                }
            }
        }
    }

}
