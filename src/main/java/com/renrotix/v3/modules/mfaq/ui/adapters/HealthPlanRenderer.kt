/*
 * Shows one ProviderService as a list row: inflate builds the row from mrow_health_plan, setUpView
 * keeps the name TextView, and render fills it with nombre, with the first letter uppercased.
 */
package com.renrotix.v3.modules.mfaq.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mhealthplans.data.model.ProviderService
import com.renrotix.v3.modules.mhealthplans.ui.R

class HealthPlanRenderer : Renderer<ProviderService>() {

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.mrow_health_plan, parent, false)
    }

    private var textViewName: TextView? = null

    override fun setUpView(rootView: View?) {
        textViewName = rootView?.findViewById(R.id.textViewName)
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        val content = content
        // Because of the safe calls, a null nombre sets the text to null, and a view that was not
        // found skips the write.
        textViewName?.text = content.nombre?.capitalize()
    }
}
