/*
 * Fills one row_sst row with an SSTDocument's name; setUpView looks up the text view once, so
 * render only has to assign the text.
 */
package com.renrotix.spsa.module.msst.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renrotix.spsa.module.msst.R
import com.renrotix.spsa.module.msst.model.SSTDocument
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class SSTOptionRenderer : Renderer<SSTDocument>() {


    private var textViewName: TextView? = null

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View? {
        return inflater?.inflate(R.layout.row_sst, parent, false)
    }

    override fun setUpView(rootView: View?) {
        textViewName = rootView?.findViewById(R.id.textViewName)
    }

    override fun hookListeners(rootView: View?) {

    }

    override fun render() {
        content?.run document@{
            textViewName?.run {
                // When content is null the run block is skipped, so the view keeps whatever text
                // it had before.
                text = this@document.name
            }
        }
    }
}
