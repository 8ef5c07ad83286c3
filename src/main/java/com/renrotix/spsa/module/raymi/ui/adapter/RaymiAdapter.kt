/*
 * Lists Raymi entries as colored cards that show each titulo and passes the tapped entry to
 * callbackClick. Each holder remembers its card's color from the inflated layout, so a bind
 * without a color can restore it.
 */
package com.renrotix.spsa.module.raymi.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Raymi
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor

class RaymiAdapter(var listRaymi: List<Raymi>, var callbackClick: (Raymi) -> Unit) : RecyclerView.Adapter<RaymiAdapter.RaymiHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RaymiHolder(parent.inflate(R.layout.item_raymi, false))

    override fun onBindViewHolder(holder: RaymiHolder, position: Int) {
        val item = listRaymi[position]
        val cv: CardView = holder.itemView.findViewById(R.id.cv)
        val tvTitulo: TextView = holder.itemView.findViewById(R.id.tvTitulo)

        tvTitulo.text = item.titulo

        // The background is set only when the item has a color. A null color restores the
        // card's default background.
        item.color?.let {
            cv.setCardBackgroundColor(
                it.mValidColor(cv.context))
        } ?: cv.setCardBackgroundColor(holder.defaultCardColor)

        cv.setOnClickListener {
            callbackClick(item)
        }

    }

    override fun getItemCount() = listRaymi.size

    class RaymiHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * This is read when the holder is built, before any bind changes the card. It is therefore
         * the layout's own background, not a color left by an earlier item.
         */
        val defaultCardColor = v.findViewById<CardView>(R.id.cv).cardBackgroundColor
    }
}
