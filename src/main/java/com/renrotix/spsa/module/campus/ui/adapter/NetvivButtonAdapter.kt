/*
 * Builds a RecyclerView adapter whose rows are single buttons, each titled from the item and
 * tinted when the item has a color. getAdapter takes the click callback and gives it to every
 * holder; bind resets the background filter, applies a tint when boton_color is set, then sets the
 * title and click action.
 */
package com.renrotix.spsa.module.campus.ui.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.model.NetvivButton

class NetvivButtonAdapter {

    fun getAdapter(actionDetail: (NetvivButton) -> Unit): MRecyclerViewAdapter<NetvivButton> {
        return object : MRecyclerViewAdapter<NetvivButton>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_spsa_netviv_button_item
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                    NetvivViewHolder(view, onItemDetail = { actionDetail(it) })
        }
    }

    class NetvivViewHolder(private val view: View, val onItemDetail: (NetvivButton) -> Unit) :
            MViewHolder(view),
            MViewHolder.Binder<NetvivButton> {

        private val btItemNetviv = view.findViewById<Button>(R.id.btItemNetviv)

        override fun bind(entity: NetvivButton) {
            // Tint the button background only when the item defines a color
            btItemNetviv.background.clearColorFilter()
            entity.boton_color?.let {
                val color = it.mValidColor(view.context)
                // SRC_IN keeps the shape of the background drawable while replacing its colors
                // with the parsed color.
                btItemNetviv.background.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN))
            }
            btItemNetviv.text = entity.boton_titulo
            btItemNetviv.setOnClickListener { onItemDetail(entity) }
        }
    }
}
