/*
 * Builds a list adapter whose rows show a Growing entry's image, title and action button, with the
 * button tinted by the entry's color when it has one. getAdapter returns an MFormListAdapter that
 * starts with an empty list, inflates row_growing and creates a GrowingViewHolder for each row,
 * all sharing one action callback. The holder finds its four views once, when it is constructed.
 * bind then loads the image, fills the texts, sets or clears the tint, and wires both the row and
 * the button to the callback.
 */
package com.renrotix.spsa.start.growingwiththomas.ui.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.model.Growing

class GrowingAdapter {

    fun getAdapter(action: (item: Growing) -> Unit): MFormListAdapter<Growing> =
        object : MFormListAdapter<Growing>(emptyList()) {
            override fun getLayoutId(viewType: Int) = R.layout.row_growing

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return GrowingViewHolder(view, action)
            }
        }

    class GrowingViewHolder(
        private val view: View,
        var action: (item: Growing) -> Unit
    ) : MFormListViewHolder(view), MFormListViewHolder.Binder<Growing> {
        private val ivImg = view.findViewById<ImageView>(R.id.ivImg)
        private val pbImg = view.findViewById<ProgressBar>(R.id.pbImg)
        private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        private val btAction = view.findViewById<Button>(R.id.btAction)
        override fun bind(entity: Growing) {
            // A new DefaultImageLoader is created on every bind and is given the progress bar
            // alongside the image view and the entry's imagen.
            DefaultImageLoader().loadImageLoading(
                ivImg,
                pbImg,
                entity.imagen
            )
            tvTitle.text = entity.titulo
            btAction.text = entity.boton_titulo
            // Tint the button background with the item's color, when one is given
            entity.boton_color?.apply {
                // apply returns its non-null receiver, so the clearColorFilter after ?: runs only
                // when boton_color is null. That removes any tint left on a recycled row.
                val mColor = mValidColor(this, btAction.context)
                btAction.background.setColorFilter(PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN))
            } ?: btAction.background.clearColorFilter()
            view.setOnClickListener {
                action.invoke(entity)
            }
            btAction.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
