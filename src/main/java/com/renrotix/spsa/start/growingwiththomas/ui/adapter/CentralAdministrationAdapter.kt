/*
 * Builds a list adapter whose rows each show a GrowingItem's title and an action button, tinted
 * with the item's color when it has one. getAdapter returns an MFormListAdapter that starts with
 * an empty list, inflates row_central_administration and creates a CentralAdministrationViewHolder
 * for each row, handing every holder the same action callback. bind fills the views and makes both
 * the row and its button call that callback with the bound item.
 */
package com.renrotix.spsa.start.growingwiththomas.ui.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.model.GrowingItem

class CentralAdministrationAdapter {

    fun getAdapter(action: (item: GrowingItem) -> Unit): MFormListAdapter<GrowingItem> =
        object : MFormListAdapter<GrowingItem>(emptyList()) {
            override fun getLayoutId(viewType: Int) = R.layout.row_central_administration

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CentralAdministrationViewHolder(view, action)
            }
        }

    class CentralAdministrationViewHolder(
        private val view: View,
        var action: (item: GrowingItem) -> Unit
    ) : MFormListViewHolder(view), MFormListViewHolder.Binder<GrowingItem> {
        private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        private val btAction = view.findViewById<Button>(R.id.btAction)
        override fun bind(entity: GrowingItem) {
            tvTitle.text = entity.titulo
            btAction.text = entity.boton_titulo
            // Holders are recycled, so the filter is cleared first; otherwise an item with no
            // boton_color would keep the tint set for an earlier item.
            btAction.background.clearColorFilter()
            // Tint the button background with the item's color, when one is given
            entity.boton_color?.apply {
                val mColor = mValidColor(this, btAction.context)
                btAction.background.setColorFilter(PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN))
            }
            // Listeners are set again on every bind, so a recycled row reports the item it now
            // shows, not the one it first held.
            view.setOnClickListener {
                action.invoke(entity)
            }
            btAction.setOnClickListener {
                action.invoke(entity)
            }
        }
    }
}
