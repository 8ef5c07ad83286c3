/*
 * Binds one sub-benefit entry to a dotted row. inflate creates the row, setUpView caches its text,
 * dot and more-option views, and render fills them from content. render relies on setUpView having
 * run first, and since the cached views are nullable, a missing id just skips that step.
 */
package com.renrotix.spsa.module.benefitslaw.ui.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.renrotix.spsa.module.benefitslaw.R
import com.renrotix.spsa.module.benefitslaw.data.SubBenefitsLawEntity
import com.renrotix.v3.mcore.core.helpers.StringHelper
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class BenefitLawRenderer(
    private val stringHelper: StringHelper,
    private val companyColor: Int
) : Renderer<SubBenefitsLawEntity>() {

    private var tviBenefit: TextView? = null
    private var iviDotLeft: ImageView? = null
    private var rlayMoreOption: View? = null


    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View =
        inflater.inflate(R.layout.row_option_dot, parent, false)

    override fun setUpView(rootView: View) {
        tviBenefit = rootView.findViewById(R.id.tviOption)
        iviDotLeft = rootView.findViewById(R.id.iviDotLeft)
        rlayMoreOption = rootView.findViewById(R.id.rlayMoreOption)
    }

    override fun render() {
        content?.let {
            val beneficio = stringHelper.checkNotNull(it.beneficio)
            val h_detalle = it.h_detalle

            tviBenefit?.text = beneficio

            // SRC_IN keeps the dot's shape but paints all of it in companyColor.
            iviDotLeft?.setColorFilter(companyColor, PorterDuff.Mode.SRC_IN)

            // A detail flag of 1 reveals the "more" option
            rlayMoreOption?.visibility = View.GONE
            // Visibility is set to GONE first, so a null flag or any other value, such as 0 or 2,
            // leaves the option hidden.
            h_detalle?.let {
                if(it == 1)
                    rlayMoreOption?.visibility = View.VISIBLE
            }

        }
    }

    override fun hookListeners(rootView: View) {

    }


}
