/*
 * Shows Archivo items in the same card layout as RaymiAdapter, with the titulo as text, the item's
 * color when it has one, and a tap that passes the item to action. Binding happens in the holder,
 * which keeps its views and the card's original background color.
 */
package com.renrotix.spsa.module.raymi.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Archivo
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor

class RaymiDetailAdapter(var listItems: List<Archivo>, private val action: (Archivo) -> Unit) : RecyclerView.Adapter<RaymiDetailAdapter.RaymiDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RaymiDetailViewHolder(parent.inflate(R.layout.item_raymi, false))

    override fun onBindViewHolder(holder: RaymiDetailViewHolder, position: Int) {
        holder.bind(listItems[position], action)
    }

    override fun getItemCount() = listItems.size

    class RaymiDetailViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        private val cv: CardView = v.findViewById(R.id.cv)
        /**
         * Property initializers run in declaration order, so this line must stay after cv. It
         * captures the color the layout gave the card before any bind.
         */
        private val defaultCardColor = cv.cardBackgroundColor
        private val tvTitulo: TextView = v.findViewById(R.id.tvTitulo)

        fun bind(entity: Archivo, action: (Archivo) -> Unit) {
            tvTitulo.text = entity.titulo
            // The color goes through mValidColor with the card's context when it is non-null;
            // otherwise the card's default background is restored.
            entity.color?.let { cv.setCardBackgroundColor(it.mValidColor(cv.context)) }
                ?: cv.setCardBackgroundColor(defaultCardColor)
            cv.setOnClickListener { action(entity) }
        }
    }

}
