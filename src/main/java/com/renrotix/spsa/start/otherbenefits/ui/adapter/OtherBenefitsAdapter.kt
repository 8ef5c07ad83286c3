/*
 * Adapter that draws a list of benefits and reports taps. A benefit with id 100 is drawn as a
 * header row: it hides the icon and the header area, shows the subgroup text and uses a fixed card
 * color. Any other benefit shows its preview image and text on the card's original background.
 * Holders are recycled, so bind sets every visibility and the card color in both branches, and a
 * row never keeps the look of the item it showed before. A tap on the card passes the bound
 * Benefit to the callback given to the constructor.
 */
package com.renrotix.spsa.start.otherbenefits.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.start.otherbenefits.R
import com.renrotix.spsa.start.otherbenefits.model.Benefit
import com.renrotix.v3.mcore.core.helpers.StringHelper
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader

/**
 * Adapter for the benefit items.
 */
class OtherBenefitsAdapter(
        var listItems: List<Benefit>,
        private val callbackClick: (Benefit) -> Unit
) :
    RecyclerView.Adapter<OtherBenefitsAdapter.OtherBenefitsHolder>() {

    /**
     * Inflate the row_tothres_benefit_item layout from the XML or view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherBenefitsHolder {
        // Passing the parent lets the row get its layout params. attachToRoot is false because
        // RecyclerView attaches the view itself.
        val inflater = LayoutInflater.from(parent.context)
        return OtherBenefitsHolder(
            inflater.inflate(
                R.layout.row_tothres_benefit_item,
                parent,
                false
            )
        )
    }

    /**
     * Binds each benefit in the list to a view
     */
    override fun onBindViewHolder(holder: OtherBenefitsHolder, position: Int) {
        // The position indexes listItems directly, so it must fall within the current list.
        holder.bind(listItems[position], callbackClick)
    }

    /**
     * Get the size of the list in the Adapter
     */
    override fun getItemCount(): Int {
        // An empty list shows no rows.
        return listItems.size
    }

    /**
     * Holds the layout widgets
     */
    class OtherBenefitsHolder(v: View) : RecyclerView.ViewHolder(v) {
        val cviOtherBenefit: CardView       = v.findViewById(R.id.cviOtherBenefit)
        /**
         * Read once, before any bind changes it, so recycled ordinary rows can get it back. It has
         * to come after cviOtherBenefit, because initializers run in order.
         */
        private val defaultCardColor        = cviOtherBenefit.cardBackgroundColor
        val ivIcon: ImageView               = v.findViewById(R.id.ivIcon)
        val tviBenefit: TextView            = v.findViewById(R.id.tviBenefit)
        val llayHeader: LinearLayout        = v.findViewById(R.id.llayHeader)
        val pbItems: ProgressBar            = v.findViewById(R.id.pbItems)
        /**
         * One loader per holder, reused on every bind.
         */
        val loadImage                       = DefaultImageLoader()
        val tvSubGroupBenefit: TextView     = v.findViewById(R.id.tvSubGroupBenefit)
        /**
         * Handle the actions to the views
         */
        fun bind(mitem: Benefit, callbackClick: (Benefit) -> Unit) {

            // For example, a benefit with id 100 takes this branch, and one with id 7 takes the
            // else branch.
            if (mitem.id == 100) {
                ivIcon.visibility       = View.INVISIBLE
                llayHeader.visibility   = View.INVISIBLE
                tvSubGroupBenefit.visibility  = View.VISIBLE
                // Header rows get a fixed background color. Ordinary rows restore the layout's
                // background.
                cviOtherBenefit.setCardBackgroundColor(Color.parseColor("#00a5d8"))
                tvSubGroupBenefit.text = StringHelper().checkNotNull(mitem.descuentoPrincipal)
            } else {
                ivIcon.visibility       = View.VISIBLE
                // GONE gives the subgroup text no space in ordinary rows. Header rows use
                // INVISIBLE for the icon and header area, so those keep their space.
                tvSubGroupBenefit.visibility  = View.GONE
                llayHeader.visibility   = View.VISIBLE
                cviOtherBenefit.setCardBackgroundColor(defaultCardColor)
                // The preview image goes into ivIcon, and pbItems is handed to the loader along
                // with it.
                loadImage.loadImageLoading(ivIcon, pbItems, mitem.imgpreview)
                tviBenefit.text = StringHelper().checkNotNull(mitem.descuentoPrincipal)
            }
            /**
             * CardView on click, send the selected item.
             */
            cviOtherBenefit.setOnClickListener { callbackClick(mitem) }
        }
    }

}
