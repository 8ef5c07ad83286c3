package com.renrotix.spsa.start.otherbenefits.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.start.otherbenefits.R
import com.renrotix.spsa.start.otherbenefits.model.BenefitCategory
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.validColor

/**
 * Adapter for the benefit category items.
 */
class BenefitsCategoryAdapter(
        var listItems: List<BenefitCategory>,
        private val callbackClick: (BenefitCategory) -> Unit
) :
    RecyclerView.Adapter<BenefitsCategoryAdapter.BenefitsCategoryHolder>() {

    /**
     * Inflate the row_benefit_category layout from the XML or view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsCategoryHolder {
        // Inflating against the parent without attaching gives the row the parent's layout params.
        // RecyclerView attaches the row itself.
        val inflater = LayoutInflater.from(parent.context)
        return BenefitsCategoryHolder(
            inflater.inflate(
                R.layout.row_benefit_category,
                parent,
                false
            )
        )
    }

    /**
     * Binds each category in the list to a view
     */
    override fun onBindViewHolder(holder: BenefitsCategoryHolder, position: Int) {
        holder.bind(listItems[position], callbackClick)
    }

    /**
     * Get the size of the list in the Adapter
     */
    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * Holds the layout widgets
     */
    class BenefitsCategoryHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * These views are looked up once per holder and reused on every bind of a recycled row.
         */
        val cvBCategory: CardView   = v.findViewById(R.id.cvBCategory)
        val iv: ImageView           = v.findViewById(R.id.iv)
        val pbImg: ProgressBar      = v.findViewById(R.id.pbImg)
        val tvTitle: TextView       = v.findViewById(R.id.tvTitle)
        private val defaultCardColor = cvBCategory.cardBackgroundColor
        /**
         * Handle the actions to the views
         */
        fun bind(mitem: BenefitCategory, callbackClick: (BenefitCategory) -> Unit) {
            // Id 100 marks a sub-category row, so no image is loaded. INVISIBLE rather than GONE
            // keeps the image's space, so the title sits where it does in the other rows.
            if (mitem.id == 100) {
                /**
                 * Is sub-category
                 */
                iv.visibility = View.INVISIBLE
                tvTitle.text = mitem.descuentoPrincipal
            } else {
                /**
                 * Is not sub-category
                 */
                iv.visibility = View.VISIBLE
                // A new loader is created on each bind of an ordinary row, with pbImg passed in
                // alongside the image view.
                DefaultImageLoader().loadImageLoading(iv, pbImg, mitem.imgpreview)
                tvTitle.text = mitem.descuentoPrincipal
            }
            //set card background color
            mitem.color?.let {
                // Without a color on the item, the card's original background is restored. The card's context is
                // handed to validColor for the conversion.
                cvBCategory.setCardBackgroundColor(it.validColor(cvBCategory.context))
            } ?: cvBCategory.setCardBackgroundColor(defaultCardColor)
            /**
             * CardView on click, send the selected item.
             */
            cvBCategory.setOnClickListener { callbackClick(mitem) }
        }
    }

}
