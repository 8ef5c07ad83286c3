/*
 * Builds and fills one list row for an MSpecialBenefit. inflate creates the row without attaching
 * it to the parent, and caches its name TextView through setUpView. render then writes the
 * benefit's titulo into that TextView in sentence case.
 */
package com.renrotix.v3.modules.mspecialbenefits.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.v3.mcore.domain.model.MSpecialBenefit
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mspecialbenefits.ui.R

class MSpecialBenefitRenderer : Renderer<MSpecialBenefit>() {


    private var textViewName: TextView? = null

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?): View {
        val rowView = inflater.inflate(R.layout.mrow_specialbenefit, parent, false)
        setUpView(rowView)
        return rowView
    }

    override fun setUpView(rootView: View?) {
        textViewName = rootView?.findViewById(R.id.textViewName)
    }

    override fun hookListeners(rootView: View?) {

    }



    override fun render() {
        val specialBenefit = content
        textViewName?.text = checkSubTitle(specialBenefit.titulo)
    }

    /**
     * Null or empty titles pass through unchanged. Any other title is lowercased, then its first
     * letter is uppercased, so "PLAN DENTAL" becomes "Plan dental".
     */
    private fun checkSubTitle(item: String?): String? {
        var result: String? = item
        if (item.isNullOrEmpty().not()) {
            result = item?.toLowerCase()?.capitalize()
        }
        return result
    }

}
