/*
 * Displays one MROption as a row. inflate builds the row view and caches its TextView through
 * setUpView, and render later writes the option's name into that cached view, so render shows
 * nothing until inflate has run.
 */
package com.renrotix.v3.modules.mmedicalrest.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mmedicalrest.data.MROption
import com.renrotix.v3.modules.mmedicalrest.ui.R

class MROptionRenderer : Renderer<MROption>() {

    private var textView: TextView? = null

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater?.inflate(R.layout.arow_option, parent, false)
        setUpView(view)
        // A null inflater leaves view null, so this line throws instead of returning.
        return view!!
    }

    override fun setUpView(view: View?) {
        textView = view?.findViewById(R.id.textView)
    }

    override fun hookListeners(view: View?) {
    }

    override fun render() {
        val option = getContent()
        textView?.text = option.name
    }

}
