/*
 * Builds a display-only list adapter for GrowingVacancyRules, where each row is an icon and a rule
 * title. getAdapter takes no callback. The anonymous MFormListAdapter starts empty, inflates
 * row_vacant_rules and creates a VacantRulesViewHolder, which looks up its two views once and
 * fills them in bind.
 */
package com.renrotix.spsa.start.growingwiththomas.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.tomas.mcommons.model.GrowingVacancyRules

class VacantRulesAdapter {

    fun getAdapter(): MFormListAdapter<GrowingVacancyRules> {
        return object : MFormListAdapter<GrowingVacancyRules>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_vacant_rules
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return VacantRulesViewHolder(view)

            }

        }
    }

    class VacantRulesViewHolder(
        view: View
    ) : MFormListViewHolder(view), MFormListViewHolder.Binder<GrowingVacancyRules> {
        private val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        private val tvRule: TextView = view.findViewById(R.id.tvRule)

        override fun bind(entity: GrowingVacancyRules) {
            // This calls loadImage rather than loadImageLoading, because this holder looks up no
            // progress bar. Nothing in the row is clickable, so no listener is set here.
            DefaultImageLoader().loadImage(ivIcon, entity.imagen)
            tvRule.text = entity.titulo
        }
    }
}
