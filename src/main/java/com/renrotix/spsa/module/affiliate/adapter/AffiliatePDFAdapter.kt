/*
 * Shows AffiliateEPSDetailFile items in a RecyclerView and reports a tapped item to a
 * caller-supplied action. getAdapter starts the adapter with an empty list and creates an
 * AffiliatePDFViewHolder for each row. Each bind loads two images, sets the title and subtitle
 * text, and attaches the click handler.
 */
package com.renrotix.spsa.module.affiliate.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.affiliate.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.model.AffiliateEPSDetailFile

class AffiliatePDFAdapter {
    fun getAdapter(action: (AffiliateEPSDetailFile) -> Unit) = object : MRecyclerViewAdapter<AffiliateEPSDetailFile>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_spsa_affiliate_pdf_item

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = AffiliatePDFViewHolder(view) {
            action.invoke(it)
        }
    }

    class AffiliatePDFViewHolder(private val view: View, val action: (AffiliateEPSDetailFile) -> Unit) : MViewHolder(view), MViewHolder.Binder<AffiliateEPSDetailFile> {
        private val ivPreview: ImageView = view.findViewById(R.id.ivPreview)
        private val pbPreview: ProgressBar = view.findViewById(R.id.pbPreview)
        private val ivFile: ImageView = view.findViewById(R.id.ivFile)
        private val tvTitleFile: TextView = view.findViewById(R.id.tvTitleFile)
        private val tvDescription: TextView = view.findViewById(R.id.tvDescription)

        override fun bind(entity: AffiliateEPSDetailFile) {
            // The preview image goes through loadImageLoading together with the progress bar. The
            // file icon below uses plain loadImage with no progress bar. Each call creates a new
            // DefaultImageLoader.
            DefaultImageLoader().loadImageLoading(ivPreview, pbPreview, entity.imagen_preview)
            DefaultImageLoader().loadImage(ivFile, entity.pdf_imagen)
            tvTitleFile.text = entity.pdf_titulo
            tvDescription.text = entity.pdf_subTitulo

            // The listener is reset on every bind, so a recycled row passes its current entity to
            // the action.
            view.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
