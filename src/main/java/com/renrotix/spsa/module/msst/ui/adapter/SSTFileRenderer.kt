/*
 * Fills one row_sst_file row from an SSTFile. setUpView finds the name, type-label and icon views
 * in the inflated layout and caches them, and render then fills them from the current content.
 */
package com.renrotix.spsa.module.msst.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.renrotix.spsa.module.msst.R
import com.renrotix.spsa.module.msst.model.SSTFile
import com.renrotix.v3.mcoreui.ui.renderer.Renderer
import com.renrotix.v3.tomas.mcommons.util.FileTypeHelper

class SSTFileRenderer : Renderer<SSTFile>() {

    private var textView: TextView? = null
    private var textViewName: TextView? = null
    private var imageView: ImageView? = null

    override fun inflate(inflater: LayoutInflater?, parent: ViewGroup?): View? {
        return inflater?.inflate(R.layout.row_sst_file, parent, false)
    }

    override fun setUpView(rootView: View?) {
        textViewName = rootView?.findViewById(R.id.textViewName)
        textView = rootView?.findViewById(R.id.textView)
        imageView = rootView?.findViewById(R.id.imageView)
    }

    /**
     * There are no per-row listeners; the activity's RecyclerTouchListener handles taps.
     */
    override fun hookListeners(rootView: View?) {

    }

    override fun render() {
        content?.run sstFile@{
            textViewName?.run {
                text = this@sstFile.name
            }

            // FileTypeHelper turns the type id into a pair of label text and image resource; a
            // file without idtipo uses "0".
            val pairDrawable  = FileTypeHelper.build(idtipo ?: "0")

            textView?.run {
                text  =  pairDrawable.first
            }

            imageView?.run {
                setImageResource(  pairDrawable.second)
            }

        }
    }
}
