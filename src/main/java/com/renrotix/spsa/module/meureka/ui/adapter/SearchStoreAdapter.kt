/*
 * Supplies the list adapter for store search rows. Each row is inflated from row_search_store_item
 * and bound by SearchStoreViewHolder, which shows only the store name.
 */
package com.renrotix.spsa.module.meureka.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.meureka.R
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder
import com.renrotix.v3.tomas.mcommons.model.SPSEUStore

class SearchStoreAdapter {

    fun getAdapter() : MFormListAdapter<SPSEUStore> {
        // Starts with an empty list. The same layout and holder are used whatever the viewType.
        return object : MFormListAdapter<SPSEUStore>(listOf()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_search_store_item
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return SearchStoreViewHolder(view)
            }
        }
    }

    class SearchStoreViewHolder(view: View) : MFormListViewHolder(view),
        MFormListViewHolder.Binder<SPSEUStore> {
        /*****
         * Components Views
         */
        private val tvNameStore: TextView = view.findViewById(R.id.tvNameStore)

        /**
         * A null nombre_tienda leaves the row's text empty.
         */
        override fun bind(entity: SPSEUStore) {
            tvNameStore.text = entity.nombre_tienda
        }
    }
}
