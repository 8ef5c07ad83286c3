/*
 * Builds a RecyclerView adapter for legend rows that each pair an image with a title. getAdapter
 * creates the adapter with an empty list and one row layout for every view type, and
 * MeshLegendViewHolder's bind loads entity.imagen through DefaultImageLoader into the icon and
 * sets the caption text.
 */
package com.renrotix.spsa.module.campus.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshLegendDetail

class MeshLegendAdapter {

    fun getAdapter() : MRecyclerViewAdapter<SPSAMeshLegendDetail> {
        return object : MRecyclerViewAdapter<SPSAMeshLegendDetail>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_spsa_mesh_legend_item
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                    MeshLegendViewHolder(view)
        }
    }

    class MeshLegendViewHolder(view: View) : MViewHolder(view),
            MViewHolder.Binder<SPSAMeshLegendDetail> {

        private val ivImage = view.findViewById<ImageView>(R.id.ivImage)
        private val tvText = view.findViewById<TextView>(R.id.tvText)

        override fun bind(entity: SPSAMeshLegendDetail) {
            // A new loader is made on every bind, and both views are set each time, so a recycled
            // row is overwritten with the current item.
            DefaultImageLoader().loadImage(ivImage, entity.imagen)
            tvText.text = entity.titulo
        }
    }

}
