/*
 * Binds one MFlag to one row of a renderer-based list. inflate builds the row from mrow_flag and
 * calls setUpView to cache its name text view and flag image view. render then fills those cached
 * views for the current content, so setUpView must have run first.
 */
package com.renrotix.spsa.module.mmundialista.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.renrotix.spsa.module.mmundialista.R
import com.renrotix.spsa.module.mmundialista.data.model.MFlag
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.renderer.Renderer

class MPollRenderer: Renderer<MFlag>() {

    private var textViewName: TextView? = null
    private var imageView2: ImageView? = null

    private val imageLoader: ImageLoader = DefaultImageLoader()

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        // Passing false leaves attaching the row to the list, which adds it itself.
        val view = inflater!!.inflate(R.layout.mrow_flag, parent, false)
        setUpView(view)
        return view
    }

    override fun setUpView(rootView: View?) {
        textViewName = rootView?.findViewById(R.id.textViewName)
        imageView2 = rootView?.findViewById(R.id.imageView2)
    }

    override fun render() {
        val content = content
        //render name
        textViewName?.text = content.name
        //render flag
        imageLoader.loadImage(imageView2!!, content.flag)
    }

    override fun hookListeners(view: View?) {

    }

}
