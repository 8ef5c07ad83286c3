/*
 * Builds a RecyclerView adapter for video rows showing a thumbnail with a progress bar, a title,
 * an episode line and a duration. getAdapter takes the tap callback, creates the adapter with an
 * empty list and passes the callback to each NetvivViewHolder; bind fills the row and wires the
 * tap to the bound video.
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
import com.renrotix.v3.tomas.mcommons.model.NetvivVideo

class NetvivAdapter {

    fun getAdapter(actionDetail: (NetvivVideo) -> Unit) : MRecyclerViewAdapter<NetvivVideo> {
        return object : MRecyclerViewAdapter<NetvivVideo>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_spsa_netviv_item
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                    NetvivViewHolder(view, onItemDetail = { actionDetail(it) })
        }
    }

    class NetvivViewHolder(private val view: View, val onItemDetail: (NetvivVideo) -> Unit) : MViewHolder(view),
            MViewHolder.Binder<NetvivVideo> {

        private val ivItemVideo = view.findViewById<ImageView>(R.id.ivItemVideo)
        private val pbItemVideo = view.findViewById<ProgressBar>(R.id.pbItemVideo)
        private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        private val tvEpisode = view.findViewById<TextView>(R.id.tvEpisode)
        private val tvDuration = view.findViewById<TextView>(R.id.tvDuration)

        override fun bind(entity: NetvivVideo) {
            DefaultImageLoader().loadImageLoading(ivItemVideo, pbItemVideo, entity.imagen)
            tvTitle.text = entity.titulo
            tvEpisode.text = entity.subTitulo
            tvDuration.text = entity.minutos
            // The listener is set again on every bind, replacing the earlier one, so a recycled
            // row reports the video it now shows.
            view.setOnClickListener { onItemDetail(entity) }
        }
    }
}
