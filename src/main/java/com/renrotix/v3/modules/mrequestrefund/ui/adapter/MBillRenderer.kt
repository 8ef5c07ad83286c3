/*
 * Binds an MUserBill to a bill row. inflate loads the row layout and calls setUpView itself, so
 * the name and image views are cached before render reads them. render then shows the bill's
 * imageName and loads the picture from the file path held in image.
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
import com.renrotix.v3.modules.mrequestrefund.data.model.MUserBill
import com.renrotix.v3.modules.mrequestrefund.ui.R

import java.io.File

class MBillRenderer: Renderer<MUserBill>() {
    private var textviewName: TextView? = null
    private var imageViewBill: ImageView? = null
    private val imageLoader: ImageLoader = DefaultImageLoader()

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View {
        val view = inflater!!.inflate(R.layout.mrow_bill, parent, false)
        setUpView(view)
        return view
    }

    override fun hookListeners(view: View?) {
        // Setup any handles to view events here
    }

    override fun setUpView(rootView: View?) {
        textviewName = rootView?.findViewById(R.id.textviewName)
        imageViewBill = rootView?.findViewById(R.id.imageViewBill)
    }

    override fun render() {
        textviewName?.text = content.imageName
        val file = File(content.image)
        // The image load is skipped when the layout has no image view with that id.
        imageViewBill?.let { imageLoader.loadImage(it, file) }
    }

}
