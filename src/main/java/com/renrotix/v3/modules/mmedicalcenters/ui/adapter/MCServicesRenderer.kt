/*
 * Renders one MCService as a list row: inflate builds the mrow_service layout and hands it
 * straight to setUpView, which caches the title view. Later, render writes the current content's
 * nombre into that view.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mmedicalcenters.data.model.MCService
import com.renrotix.v3.modules.mmedicalcenters.ui.R

class MCServicesRenderer : Renderer<MCService>() {

    private var textViewTitle: TextView? = null

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View =
        inflater!!.inflate(R.layout.mrow_service, parent, false).apply {
            setUpView(this)
        }

    override fun setUpView(rootView: View?) {
        this.textViewTitle = rootView?.findViewById(R.id.textViewTitle)
    }

    override fun hookListeners(rootView: View?) {
        // Nothing
    }

    override fun render() {
        val content = getContent()
        // The safe call skips the write if the title view was not found or setUpView has not run
        // yet.
        textViewTitle?.text = content.nombre
    }
}
