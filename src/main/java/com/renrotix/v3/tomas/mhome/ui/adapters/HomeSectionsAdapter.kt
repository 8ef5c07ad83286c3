/*
 * Shows MFunctionality items as cards with a name, an image and a background colour that
 * alternates by position. onBindViewHolder passes the item, the adapter-wide maskColor and whether
 * the position is even to HomeSectionsHolder.bindNew. bindNew resets the card to its layout colour
 * before applying any mask colour. update empties and refills the list given at construction, then
 * redraws every row.
 */
package com.renrotix.v3.tomas.mhome.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mInflate
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.model.SPSAMaskColor
import com.renrotix.v3.tomas.mhome.R

class HomeSectionsAdapter(var functionalities: ArrayList<MFunctionality>, var maskColor: SPSAMaskColor?) : RecyclerView.Adapter<HomeSectionsAdapter.HomeSectionsHolder>()  {
    /** override methods **/

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSectionsHolder {
        val view = parent.mInflate(R.layout.item_home_section, false)
        return HomeSectionsHolder(view)
    }

    override fun onBindViewHolder(holder: HomeSectionsHolder, position: Int) {
        // Even positions (0, 2, 4) pass true and take colorPrimary, and odd positions (1, 3, 5)
        // take colorSecondary, so card colours alternate down the list.
        holder.bindNew(functionalities[position], maskColor, position % 2 == 0)
    }

    override fun getItemCount(): Int = functionalities.size

    /** HOLDER **/

    class HomeSectionsHolder(v: View) : RecyclerView.ViewHolder(v){
        private lateinit var imageLoader: DefaultImageLoader

        private val name : TextView = v.findViewById(R.id.tviItemSection)
        private val image : ImageView = v.findViewById(R.id.iviItemSection)
        private val imagePb : ProgressBar = v.findViewById(R.id.pbarItemSection)
        private val container : CardView = v.findViewById(R.id.cviItemSection)
        /**
         * Read once when the holder is built, before any bind changes the card, so it keeps the
         * layout's colour for resetting recycled cards.
         */
        private val defaultBackground = container.cardBackgroundColor

        fun bindNew(functionality: MFunctionality, maskColor: SPSAMaskColor?, isPair: Boolean) {
            imageLoader = DefaultImageLoader()
            name.text = functionality.nombre
            // When maskColor is null, the chosen colour field is null, or mValidColor gives null,
            // the card keeps its default background.
            container.setCardBackgroundColor(defaultBackground)
            maskColor?.let {
                val color = if (isPair){
                    maskColor.colorPrimary?.mValidColor(container.context)
                }else {
                    maskColor.colorSecondary?.mValidColor(container.context)
                }
                color?.let { col ->
                    container.setCardBackgroundColor(col)
                }
            }
            // The row's progress bar goes to the loader together with the image view and the
            // item's img.
            imageLoader.loadImageLoading(image, imagePb, functionality.img)
        }
    }

    /** DATA **/

    fun update(list: ArrayList<MFunctionality>){
        // Changes the list passed at construction in place, so other holders of that reference see
        // the new items too.
        functionalities.clear()
        functionalities.addAll(list)
        notifyDataSetChanged()
    }
}
