/*
 * Shows caravan entities as clickable cards in a RecyclerView, each with a title, an image loaded
 * behind a progress bar, and an optional background color. The adapter inflates one row layout per
 * holder and binds items by position. Each holder passes its entity to the shared action lambda on
 * click. updateData swaps in a whole new list and redraws every row.
 */
package com.renrotix.spsa.module.healthcaravan.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.healthcaravan.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.model.SPSACaravanEntity

/**
 * listItems is a public var, but only updateData also notifies the RecyclerView; assigning it
 * directly leaves the rows stale.
 */
class CaravanAdapter(var listItems: List<SPSACaravanEntity>, private val action: (SPSACaravanEntity) -> Unit) :
    RecyclerView.Adapter<CaravanAdapter.CaravanViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CaravanAdapter.CaravanViewHolder =
        CaravanViewHolder(parent.inflate(R.layout.row_caravan_item, false))

    override fun getItemCount() = listItems.size

    override fun onBindViewHolder(holder: CaravanAdapter.CaravanViewHolder, position: Int) {
        holder.bind(listItems[position], action)
    }

    /**
     * Without a diff, notifyDataSetChanged rebinds every visible row even when only one item
     * changed.
     */
    fun updateData(list: List<SPSACaravanEntity>) {
        listItems = list
        notifyDataSetChanged()
    }

    class CaravanViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val cvCaravan = v.findViewById<CardView>(R.id.cvCaravan)
        /**
         * Read once at construction, before any bind, so it keeps the layout's own color; holders
         * are recycled, and a card colored for an earlier entity needs this value to return to
         * default.
         */
        private val defaultCardColor = cvCaravan.cardBackgroundColor
        private val tvItemTitle = v.findViewById<TextView>(R.id.tvItemTitle)
        private val pbItemImg = v.findViewById<ProgressBar>(R.id.pbItemImg)
        private val ivItemCaravan = v.findViewById<ImageView>(R.id.ivItemCaravan)

        fun bind(entity: SPSACaravanEntity, action: (SPSACaravanEntity) -> Unit) {
            tvItemTitle.text = entity.titulo
            DefaultImageLoader().loadImageLoading(ivItemCaravan, pbItemImg, entity.imagen)
            // A null color restores the card's default background.
            entity.color?.let { cvCaravan.setCardBackgroundColor((mValidColor(it, cvCaravan.context))) }
                ?: cvCaravan.setCardBackgroundColor(defaultCardColor)
            // The listener is replaced on every bind, so a recycled holder always reports the
            // entity it shows now.
            cvCaravan.setOnClickListener { action(entity) }
        }
    }

}
