/*
 * Builds a RecyclerView adapter for document rows, each with a preview image and progress bar, a
 * file icon, a title and a description. getAdapter takes the tap callback, creates the adapter
 * with an empty list and passes it to each NetvivPDFViewHolder; bind loads both images, sets both
 * texts and wires a tap on the whole row.
 */
package com.renrotix.spsa.module.campus.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.model.NetvivPDF

class NetvivPDFAdapter {

    fun getAdapter(action: (NetvivPDF) -> Unit): MRecyclerViewAdapter<NetvivPDF> {
        return object : MRecyclerViewAdapter<NetvivPDF>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_spsa_netviv_pdf_item
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                    NetvivPDFViewHolder(view, action = { action(it) })
        }
    }

    class NetvivPDFViewHolder(private val view: View, val action: (NetvivPDF) -> Unit) : MViewHolder(view),
            MViewHolder.Binder<NetvivPDF> {

        private val ivPreview = view.findViewById<ImageView>(R.id.ivPreview)
        private val pbPreview = view.findViewById<ProgressBar>(R.id.pbPreview)
        private val ivFile = view.findViewById<ImageView>(R.id.ivFile)
        private val tvTitleFile = view.findViewById<TextView>(R.id.tvTitleFile)
        private val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        override fun bind(entity: NetvivPDF) {
            // The preview is loaded with pbPreview as its loading indicator, while the file icon
            // below is loaded without one.
            DefaultImageLoader().loadImageLoading(ivPreview, pbPreview, entity.imagen_preview)
            DefaultImageLoader().loadImage(ivFile, entity.imagen_pdf)
            tvTitleFile.text = entity.titulo
            tvDescription.text = entity.subTitulo
            // Set anew on each bind so a recycled row calls action with the item it now shows.
            view.setOnClickListener { action(entity) }
        }
    }
}
