/*
 * Builds a list adapter that shows each GrowingVacancyButton as a single button labelled with
 * boton_titulo. getAdapter returns an anonymous MFormListAdapter that starts empty, inflates
 * row_vacant_adapter and gives every view a VacantDetailViewHolder. That holder keeps the caller's
 * callback and fires it with the bound entity when the button is pressed.
 */
package com.renrotix.spsa.start.growingwiththomas.ui.adapter

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.tomas.mcommons.model.GrowingVacancyButton

class VacantDetailAdapter {

    fun getAdapter(action: (GrowingVacancyButton) -> Unit): MFormListAdapter<GrowingVacancyButton> {
        return object : MFormListAdapter<GrowingVacancyButton>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_vacant_adapter
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return VacantDetailViewHolder(view, action)
            }
        }
    }

    class VacantDetailViewHolder(
        private val view: View,
        var action: (GrowingVacancyButton) -> Unit
    ) : MFormListViewHolder(view), MFormListViewHolder.Binder<GrowingVacancyButton> {
        private val btVacant: Button = view.findViewById(R.id.btVacant)

        override fun bind(entity: GrowingVacancyButton) {
            btVacant.text = entity.boton_titulo
            // The listener is set again on every bind, so a recycled holder passes the entity it
            // currently displays rather than an earlier one.
            btVacant.setOnClickListener {
                action(entity)
            }
        }
    }
}
