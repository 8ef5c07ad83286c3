/*
 * Shows MFunctionalityFavorites items as cards that the user taps to mark or unmark as favourites.
 * onBindViewHolder fills each card from the wrapped mFunctionality and dims it to 40% opacity when
 * isfavorito is not true. It also installs a click listener that flips both the opacity and the
 * stored flag. getList exposes the same list those clicks change, so callers read the current
 * choices from it.
 */
package com.renrotix.v3.tomas.mhome.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mhome.R
import com.renrotix.v3.tomas.mhome.models.MFunctionalityFavorites

class TFavoriteAdapter (private var features: MutableList<MFunctionalityFavorites>, private val callbackClick: (MFunctionalityFavorites) -> Unit): RecyclerView.Adapter<TFavoriteAdapter.TFavoriteHolder>(){

    /** override methods  **/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TFavoriteHolder {
        val view = parent.inflate(R.layout.row_item_favorite, false)
        return TFavoriteHolder(view)
    }

    override fun getItemCount(): Int = features.size

    override fun onBindViewHolder(holder: TFavoriteHolder, position: Int) {
        val feature = features[position]
        holder.textViewFeature.text = feature.mFunctionality.nombre

        // Items without a color get the card's background from the layout.
        feature.mFunctionality.color?.let {
            val color = it.mValidColor(holder.cvItem.context)
            holder.cvItem.setCardBackgroundColor(color)
        } ?: holder.cvItem.setCardBackgroundColor(holder.defaultCardColor)
        val imageLoader = DefaultImageLoader()
        imageLoader.loadImageLoading(holder.imageViewFeature, holder.progressBarFeature, feature.mFunctionality.img)

        // A null isfavorito counts as not a favourite, so that card is dimmed.
        if(feature.isfavorito == true){
            holder.itemView.alpha = 1F
        }else{
            holder.itemView.alpha = 0.4F
        }

        holder.cvItem.setOnClickListener {
            if(feature.isfavorito == true) holder.itemView.alpha = 0.4F else  holder.itemView.alpha = 1F
            // Flips the flag in the list itself, so true becomes false and false or null becomes
            // true. The opacity change above is applied directly without rebinding the row.
            features[position].isfavorito = feature.isfavorito != true
        }
    }


    /** HOLDER **/

    class TFavoriteHolder (v: View) : RecyclerView.ViewHolder(v){

        val textViewFeature : TextView   = v.findViewById(R.id.textViewFeature)
        val imageViewFeature : ImageView = v.findViewById(R.id.imageViewFeature)
        val progressBarFeature : ProgressBar = v.findViewById(R.id.progressBarFeature)
        val cvItem: CardView = v.findViewById(R.id.cvItem)
        /**
         * Captured when the holder is built, before onBindViewHolder sets any colour, so it holds
         * the layout's own background.
         */
        val defaultCardColor = cvItem.cardBackgroundColor

    }

    /** DATA **/

    fun getList(): List<MFunctionalityFavorites> = features

    fun update(list: List<MFunctionalityFavorites>){
        features.clear()
        features.addAll(list)
        notifyDataSetChanged()
    }


}
