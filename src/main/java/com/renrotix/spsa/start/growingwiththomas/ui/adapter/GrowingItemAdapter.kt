/*
 * Shows a list of GrowingItem entries, each in a row_growing_item row with a title and an image
 * loaded beside its progress bar. The list is kept in categories and can be swapped through
 * update. The holder stores no views, so each bind looks up the row's three views again.
 */
package com.renrotix.spsa.start.growingwiththomas.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.tomas.mcommons.model.GrowingItem

class GrowingItemAdapter(var categories: List<GrowingItem>) : RecyclerView.Adapter<GrowingItemAdapter.DocumentsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsHolder {
        val v = parent.inflate(R.layout.row_growing_item, false)
        return DocumentsHolder(v)
    }

    override fun onBindViewHolder(holder: DocumentsHolder, position: Int) {
        val category = categories[position]
        val iviOption: ImageView = holder.itemView.findViewById(R.id.iviOption)
        val tviOption: TextView = holder.itemView.findViewById(R.id.tviOption)
        val bar: ProgressBar = holder.itemView.findViewById(R.id.pbarOption)
        tviOption.text = category.titulo
        DefaultImageLoader().loadImageLoading(
            iviOption,
            bar,
            category.img
        )
    }

    override fun getItemCount(): Int = categories.size

    /**
     * Replaces the whole list and calls notifyDataSetChanged, so every row is rebound from the new
     * list. The old and new lists are not compared or merged.
     */
    fun update(list: List<GrowingItem>) {
        categories = list
        notifyDataSetChanged()
    }

    class DocumentsHolder(v: View) : RecyclerView.ViewHolder(v)
}
