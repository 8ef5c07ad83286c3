/*
 * Binds an MOption to an option row. inflate loads the row layout and calls setUpView to cache its
 * name and image views. render then writes the option's name and sets its picture from a drawable
 * resource id.
 */
package com.renrotix.v3.modules.mrequestrefund.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.modules.mrequestrefund.data.model.MOption
import com.renrotix.v3.modules.mrequestrefund.ui.R

class MRefundRenderer: Renderer<MOption>() {
    private var textViewName: TextView? = null
    private var imageViewOption: ImageView? = null
    private val imageLoader: ImageLoader = DefaultImageLoader()

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.mrow_option, parent, false)
        setUpView(view)
        return view
    }

    override fun hookListeners(view: View?) {
        // Setup any handles to view events here
    }

    override fun setUpView(rootView: View?) {
        textViewName = rootView?.findViewById(R.id.textViewName)
        imageViewOption = rootView?.findViewById(R.id.imageViewOption)
    }

    override fun render() {
        textViewName?.text = content.name
        // A null image falls back to resource id 0, because setImageResource takes a non-null Int.
        imageViewOption?.setImageResource(content.image ?: 0)
    }

}
