/*
 * Renders one TriumphFaq as a row_option_dot row that shows only its pregunta. inflate creates the
 * row, setUpView looks up tviOption once, and render writes the text. setUpView must run before
 * render, because reading the lateinit question earlier throws. When content is null, render
 * leaves the row unchanged. No listeners are attached.
 */
package com.renrotix.spsa.module.triumph.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.spsa.module.triumph.R
import com.renrotix.spsa.module.triumph.model.TriumphFaq
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class TriumphFaqRenderer : Renderer<TriumphFaq>() {

    private lateinit var question: TextView

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflater.inflate(R.layout.row_option_dot, parent, false)
    }

    override fun setUpView(rootView: View) {
        question = rootView.findViewById(R.id.tviOption)
    }

    override fun hookListeners(rootView: View) {}

    override fun render() {
        content?.let {
            question.text = it.pregunta
        }
    }
}
