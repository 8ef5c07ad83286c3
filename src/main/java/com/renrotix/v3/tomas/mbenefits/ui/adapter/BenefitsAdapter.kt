/*
 * Shows a list of MFunctionality entries as cards, each with a name and an image, and tints each
 * card from an optional SPSAMaskColor according to row parity. The adapter keeps one mutable list,
 * which reset and update empty or refill in place before a full redraw. onBindViewHolder works out
 * whether the position is even and passes the item, the mask and that flag to
 * BenefitsHolder.bindBenefit. bindBenefit restores the card's default background before applying
 * any tint, so a recycled holder does not keep an earlier row's color.
 */
package com.renrotix.v3.tomas.mbenefits.ui.adapter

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
import com.renrotix.v3.tomas.mbenefits.R
import com.renrotix.v3.tomas.mcommons.model.SPSAMaskColor

class BenefitsAdapter(
    var functionalities: ArrayList<MFunctionality>,
    var maskColor: SPSAMaskColor?
) : RecyclerView.Adapter<BenefitsAdapter.BenefitsHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsHolder {
        val view = parent.mInflate(R.layout.item_benefit, false)

        return BenefitsHolder(view)
    }

    override fun onBindViewHolder(
        holder: BenefitsHolder,
        position: Int
    ) {
        // Even positions are the pair rows: position 4 gives rem 0 and true, while position 3
        // gives 1 and false.
        val isPair = position.rem(2) == 0
        holder.bindBenefit(functionalities[position], maskColor, isPair)
    }

    override fun getItemCount(): Int = functionalities.size

    fun reset() {
        functionalities.clear()

        notifyDataSetChanged()
    }

    /**
     * Copies the new items into the existing list rather than replacing the reference, so
     * functionalities keeps pointing at the same object; the full notify is needed because no
     * per-row change is computed.
     */
    fun update(list: ArrayList<MFunctionality>) {
        functionalities.clear()
        functionalities.addAll(list)

        notifyDataSetChanged()
    }

    class BenefitsHolder(v: View) : RecyclerView.ViewHolder(v) {
        private lateinit var imageLoader: DefaultImageLoader

        private val name: TextView = v.findViewById(R.id.tviItemBenefit)
        private val image: ImageView = v.findViewById(R.id.iviItemBenefit)
        private val imagePb: ProgressBar = v.findViewById(R.id.pbarItemBenefit)
        private val container: CardView = v.findViewById(R.id.cviItemBenefit)
        /**
         * Read once when the holder is built, before any bind changes it, so every bind can go
         * back to the layout's own card color.
         */
        private val defaultBackground = container.cardBackgroundColor

        fun bindBenefit(
            functionality: MFunctionality,
            maskColor: SPSAMaskColor?,
            isPair: Boolean
        ) {
            imageLoader = DefaultImageLoader()

            name.text = functionality.nombre

            // Even rows take the primary color, odd rows the secondary one
            container.setCardBackgroundColor(defaultBackground)
            // With a null mask nothing here runs, so the reset just above is what clears a tint
            // left by the holder's previous row.
            maskColor?.let {
                val colorHex = if (isPair) {
                    it.colorPrimary?.mValidColor(container.context)
                } else {
                    it.colorSecondary?.mValidColor(container.context)
                }

                // If the mask lacks a color for this row, or it isn't valid, the card keeps its
                // default background.
                if (colorHex != null) {
                    container.setCardBackgroundColor(colorHex)
                }
            }

            imageLoader.loadImageLoading(image, imagePb, functionality.img)
        }
    }
}
