/*
 * Shows PlaceEntity rows from item_place, with tienda as text and img_url loaded through the image
 * loader together with the row's ProgressBar. Unlike a reference swap, reset and update change the
 * ArrayList given to the constructor in place. Any caller still holding that list sees it cleared
 * or refilled.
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
import com.renrotix.v3.tomas.mcommons.model.PlaceEntity
import com.renrotix.v3.tomas.mnews.R

class PlacesAdapter(var places: ArrayList<PlaceEntity>): RecyclerView.Adapter<PlacesAdapter.PlacesHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacesHolder =
        PlacesHolder(parent.mInflate(R.layout.item_place, false))

    override fun onBindViewHolder(holder: PlacesHolder, position: Int) {

        val o = places[position]

        holder.bindPlace(o)
    }

    override fun getItemCount(): Int = places.size

    fun reset() {
        // This empties the caller's own list too, because places is held by reference.
        places.clear()
        notifyDataSetChanged()
    }

    fun update(list: ArrayList<PlaceEntity>) {
        // If list is the same object as places, this clear also empties list, so addAll adds
        // nothing and no rows remain.
        places.clear()
        places.addAll(list)
        notifyDataSetChanged()
    }

    class PlacesHolder(v: View): RecyclerView.ViewHolder(v) {

        private lateinit var imageLoader: DefaultImageLoader

        private val name = v.findViewById<TextView>(R.id.tviItemPlace)
        private val image = v.findViewById<ImageView>(R.id.iviItemPlace)
        private val imagePb = v.findViewById<ProgressBar>(R.id.pbarItemPlace)

        fun bindPlace(place: PlaceEntity) {
            imageLoader = DefaultImageLoader()

            name.text = place.tienda
            imageLoader.loadImageLoading(image, imagePb, place.img_url)
        }
    }
}
