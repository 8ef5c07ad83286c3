/*
 * Builds a RecyclerView adapter for capamania detail rows. getAdapter returns an
 * MRecyclerViewAdapter that starts with no items, uses the same row layout for every view type and
 * creates a CapamaniaBenefitViewHolder for each row. The holder looks up its image and text views
 * once and, in bind, loads the entry's image and sets its title.
 */
package com.renrotix.spsa.module.campus.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.model.SPSACapamaniaDetail

class CapamaniaBenefitAdapter {

    /**
     * Each call returns a new, empty adapter instance, so callers must keep and feed the same
     * instance they attach to the list.
     */
    fun getAdapter(): MRecyclerViewAdapter<SPSACapamaniaDetail> {
        return object : MRecyclerViewAdapter<SPSACapamaniaDetail>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_spsa_capamania_benefit_item
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CapamaniaBenefitViewHolder(view)
            }
        }
    }

    class CapamaniaBenefitViewHolder(view: View) : MViewHolder(view), MViewHolder.Binder<SPSACapamaniaDetail> {

        private val ivPoint: ImageView = view.findViewById(R.id.ivPoint)
        private val tvText: TextView = view.findViewById(R.id.tvText)

        /**
         * A recycled holder is fully overwritten here, because both the image and the text are set
         * for every entity.
         */
        override fun bind(entity: SPSACapamaniaDetail) {
            DefaultImageLoader().loadImage(ivPoint, entity.imagen)
            tvText.text = entity.titulo
        }
    }
}
