/*
 * Shows PlaceEntity items as rows with a name taken from tienda and an image loaded from img_url,
 * with the row's progress bar passed to the loader. The adapter keeps the ArrayList it was built
 * with, and update empties and refills that same list before redrawing every row.
 */
package com.renrotix.v3.tomas.mhome.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mInflate
import com.renrotix.v3.tomas.mcommons.model.PlaceEntity
import com.renrotix.v3.tomas.mhome.R

class HomeNewsAdapter(var news: ArrayList<PlaceEntity>) : RecyclerView.Adapter<HomeNewsAdapter.HomeNewsHolder>() {
    /** override methods **/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeNewsHolder {
        val view = parent.mInflate(R.layout.item_home_new, false)
        return HomeNewsHolder(view)
    }

    override fun onBindViewHolder(holder: HomeNewsHolder, position: Int) {
        holder.bindNew(news[position])
    }

    override fun getItemCount(): Int = news.size

    /** HOLDER **/

    class HomeNewsHolder(v: View) : RecyclerView.ViewHolder(v){
        /**
         * Assigned again on each bindNew, so each bind gets a fresh loader. Being lateinit, it
         * must not be read before the first bindNew.
         */
        private lateinit var imageLoader: DefaultImageLoader

        private val name : TextView = v.findViewById(R.id.tviItemHomeNew)
        private val image : ImageView = v.findViewById(R.id.iviItemHomeNew)
        private val imagePb : ProgressBar = v.findViewById(R.id.pbarItemHomeNew)

        fun bindNew(place: PlaceEntity) {
            imageLoader = DefaultImageLoader()
            name.text = place.tienda
            imageLoader.loadImageLoading(image, imagePb, place.img_url)
        }
    }

    /** DATA **/

    fun update(list: ArrayList<PlaceEntity>){
        // Changes the list given at construction in place, so any other code holding that
        // reference also sees the new contents.
        news.clear()
        news.addAll(list)
        notifyDataSetChanged()
    }
}
