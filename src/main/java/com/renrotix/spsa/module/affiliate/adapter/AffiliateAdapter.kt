/*
 * Shows AffiliateEPSDetail items in a RecyclerView and reports a tapped item to a caller-supplied
 * action. getAdapter returns an adapter that starts with an empty list, inflates one row layout
 * and creates an AffiliateViewHolder for each row, passing the same action down. Each bind sets
 * the row's image, background tint and title from the entity and attaches the click handler.
 */
package com.renrotix.spsa.module.affiliate.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.affiliate.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.model.AffiliateEPSDetail

class AffiliateAdapter {
    fun getAdapter(action: (AffiliateEPSDetail) -> Unit) = object : MRecyclerViewAdapter<AffiliateEPSDetail>(emptyList()) {
        override fun getLayoutId(viewType: Int): Int = R.layout.row_spsa_affilliate_item

        override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = AffiliateViewHolder(view) {
            action.invoke(it)
        }
    }

    class AffiliateViewHolder(private val view: View, val action: (AffiliateEPSDetail) -> Unit) : MViewHolder(view), MViewHolder.Binder<AffiliateEPSDetail> {
        private val clItem: ConstraintLayout = view.findViewById(R.id.clItem)
        private val ivImg: ImageView = view.findViewById(R.id.ivImg)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)

        override fun bind(entity: AffiliateEPSDetail) {
            // The image appears only when tipo is exactly 1. Any other value, or null, hides it.
            // Every branch sets visibility because holders are recycled, so a reused row would
            // otherwise keep the previous item's image.
            entity.tipo?.let { tipo ->
                if (tipo == 1) {
                    DefaultImageLoader().loadImage(ivImg, entity.imagen)
                    ivImg.visibility = View.VISIBLE
                } else {
                    ivImg.visibility = View.GONE
                }
            } ?: run {
                ivImg.visibility = View.GONE
            }

            entity.color?.let {
                val color = it.mValidColor(clItem.context)
                // SRC_IN paints the color over the background while keeping the drawable's own
                // shape and transparency.
                clItem.background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
            } ?: run {
                // Clearing the filter stops a recycled row from keeping the previous item's tint.
                clItem.background.colorFilter = null
            }
            tvTitle.text = entity.titulo

            // The listener is replaced on each bind, so a tap reports the entity bound now, not an
            // earlier one.
            view.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
