/*
 * Lists caravan files as clickable cards showing a title, a description and an image. Each holder
 * forwards its file to the action lambda on click. Rows are bound by position from listItems, and
 * the adapter has no method that notifies the RecyclerView of a new list.
 */
package com.renrotix.spsa.module.healthcaravan.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.healthcaravan.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.tomas.mcommons.model.SPSACaravanFile

class TipsAdapter(var listItems: List<SPSACaravanFile>, private val action: (SPSACaravanFile) -> Unit) :
    RecyclerView.Adapter<TipsAdapter.TipsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder =
        TipsViewHolder(parent.inflate(R.layout.row_tips_item, false))

    override fun getItemCount() = listItems.size

    /**
     * The same action lambda is handed to every holder, so clicks from all rows reach one handler.
     */
    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        holder.bind(listItems[position], action)
    }

    class TipsViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val cvTips = v.findViewById<CardView>(R.id.cvTips)
        private val ivType = v.findViewById<ImageView>(R.id.ivType)
        private val tvTitleTips = v.findViewById<TextView>(R.id.tvTitleTips)
        private val tvDescriptionTips = v.findViewById<TextView>(R.id.tvDescriptionTips)

        fun bind(entity: SPSACaravanFile, action: (SPSACaravanFile) -> Unit) {
            tvTitleTips.text = entity.titulo
            tvDescriptionTips.text = entity.descripcion
            // Unlike the caravan rows, no progress bar is passed, so nothing shows while the image
            // loads.
            DefaultImageLoader().loadImage(ivType, entity.imagen)

            // Set again on each bind so a recycled card reports its current file, not the one it
            // showed before.
            cvTips.setOnClickListener { action(entity) }
        }
    }

}
