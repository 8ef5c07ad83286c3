/*
 * Shows one MFQuestion as a list row: inflate builds the row from mrow_faq, setUpView keeps its
 * question TextView, and render writes the pregunta text into it with the first letter uppercased.
 */
package com.renrotix.v3.modules.mfaq.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mfaq.data.model.MFQuestion
import com.renrotix.v3.modules.mfaq.ui.R

class FAQRenderer : Renderer<MFQuestion>() {

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        return inflater!!.inflate(R.layout.mrow_faq, parent, false)
    }

    private var tviQuestion: TextView? = null

    override fun setUpView(rootView: View?) {
        tviQuestion = rootView?.findViewById(R.id.textViewQuestion)
    }

    override fun hookListeners(rootView: View?) {
    }

    override fun render() {
        val content = content
        // A null pregunta sets the text to null, and if setUpView found no view the write is
        // skipped.
        tviQuestion?.text = content.pregunta?.capitalize()
    }
}
