/*
 * Builds a list adapter for GrowingVacancy rows, each with an icon, a title, a subtitle and a
 * detail link whose label and optional color come from the entity. getAdapter returns an anonymous
 * MFormListAdapter that starts empty, inflates row_vacant and creates a VacantViewHolder for each
 * view with the caller's callback. Each bind loads the icon, sets the texts, colors the link and
 * wires it to the callback.
 */
package com.renrotix.spsa.start.growingwiththomas.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.tomas.mcommons.model.GrowingVacancy

class VacantAdapter {

    fun getAdapter(action: (GrowingVacancy) -> Unit): MFormListAdapter<GrowingVacancy> {
        return object : MFormListAdapter<GrowingVacancy>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_vacant
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return VacantViewHolder(view, action)

            }

        }
    }

    class VacantViewHolder(
        private val view: View,
        var action: (GrowingVacancy) -> Unit
    ) :
        MFormListViewHolder(view), MFormListViewHolder.Binder<GrowingVacancy> {
        private val pbImgIcon: ProgressBar = view.findViewById(R.id.pbImgIcon)
        private val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        private val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        private val tvMore: TextView = view.findViewById(R.id.tvMore)
        /**
         * This is captured when the holder is built, before any bind has changed the color, so it
         * holds the layout's original text colors for rows without boton_color. Without it, a
         * recycled holder would keep the previous row's custom color.
         */
        private val defaultMoreColors = tvMore.textColors

        override fun bind(entity: GrowingVacancy) {
            DefaultImageLoader().loadImageLoading(ivIcon, pbImgIcon, entity.imagen)
            tvTitle.text = entity.titulo
            tvDescription.text = entity.sub_titulo
            tvMore.text = entity.boton_detalle
            // The text color comes from boton_color when present, and the value goes
            // through mValidColor before use; otherwise the layout's default color is restored.
            entity.boton_color?.let {
                val color = mValidColor(it, tvMore.context)
                tvMore.setTextColor(color)
            } ?: tvMore.setTextColor(defaultMoreColors)
            // Only the detail link fires the callback, not the whole row. Each bind replaces the
            // listener so that it carries the current entity.
            tvMore.setOnClickListener {
                action(entity)
            }
        }
    }
}
