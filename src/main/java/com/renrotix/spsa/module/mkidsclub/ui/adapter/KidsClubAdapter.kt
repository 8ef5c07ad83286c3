/*
 * Builds the list adapter for the kids club age groups. Each row shows the item's title, tints its
 * card with the item's color or restores the layout's color, and passes the tapped item to the
 * callback given to getAdapter.
 */
package com.renrotix.spsa.module.mkidsclub.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.mkidsclub.R
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.model.KidsClubData

class KidsClubAdapter {

    /**
     * Returns an adapter that starts with an empty list; rows appear only once the caller passes
     * items to update. Every view holder it creates shares the same action.
     */
    fun getAdapter(action : (KidsClubData) -> Unit) : MFormListAdapter<KidsClubData> {
        return object : MFormListAdapter<KidsClubData>(listOf()) {
            override fun getLayoutId(viewType: Int) = R.layout.row_kids_club_ages_item

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = KidsClubViewHolder(view, action)
        }
    }

    class KidsClubViewHolder(view: View, val action : (KidsClubData) -> Unit) : MFormListViewHolder(view), MFormListViewHolder.Binder<KidsClubData> {

        private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        private val cvItem = view.findViewById<CardView>(R.id.cvItem)
        /**
         * Captured once, before any bind tints the card, so a recycled row can be reset to the
         * layout's color.
         */
        private val defaultCardColor = cvItem.cardBackgroundColor

        override fun bind(entity: KidsClubData) {

            tvTitle.text = entity.titulo

            // A color is applied only when non-null. Otherwise the card goes back to the
            // layout's background.
            val color = entity.color
            if (color != null) {
                cvItem.setCardBackgroundColor(color.mValidColor(cvItem.context))
            } else {
                cvItem.setCardBackgroundColor(defaultCardColor)
            }

            // The listener is replaced on every bind, so a recycled row reports the entity it
            // shows now.
            cvItem.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
