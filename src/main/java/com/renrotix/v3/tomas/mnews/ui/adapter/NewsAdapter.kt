/*
 * Shows a list of SNewEntity items in a RecyclerView, one row per entity, inflated from item_new.
 * Each holder puts the entity's noticia text into a TextView and passes the ImageView, the
 * ProgressBar and imagen to the image loader. The list lives in the public news property. reset
 * and update replace the whole reference and call notifyDataSetChanged, so every visible row
 * rebinds.
 */
package com.renrotix.v3.tomas.mnews.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mInflate
import com.renrotix.v3.modules.mnews.data.SNewEntity
import com.renrotix.v3.tomas.mnews.R

class NewsAdapter(var news: List<SNewEntity>): RecyclerView.Adapter<NewsAdapter.NewsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsHolder =
        NewsHolder(parent.mInflate(R.layout.item_new, false))

    override fun onBindViewHolder(holder: NewsHolder, position: Int) {

        val new = news[position]

        holder.bindNew(new)
    }

    override fun getItemCount(): Int = news.size

    fun reset() {
        news = emptyList()
        notifyDataSetChanged()
    }

    fun update(list: List<SNewEntity>) {
        news = list
        notifyDataSetChanged()
    }

    class NewsHolder(v: View): RecyclerView.ViewHolder(v) {

        private lateinit var imageLoader: DefaultImageLoader

        private val name = v.findViewById<TextView>(R.id.tviItemNew)
        private val image = v.findViewById<ImageView>(R.id.iviItemNew)
        private val imagePb = v.findViewById<ProgressBar>(R.id.pbarItemNew)

        fun bindNew(entity: SNewEntity) {
            // A new loader is built on every bind, so each call works with a fresh instance rather
            // than one kept across binds.
            imageLoader = DefaultImageLoader()

            name.text = entity.noticia
            imageLoader.loadImageLoading(image, imagePb, entity.imagen)
        }
    }
}
