/*
 * Supplies a RecyclerView adapter for SPSAMakroStore rows on the same row_bestmonth_store_item
 * layout that BestMonthAdapter uses. getAdapter builds a new adapter that starts empty and wraps
 * each row in a StoreMakroViewHolder. That holder binds the preview image, the store name and the
 * direccion just as BestMonthViewHolder does for SPSAStore.
 */
package com.renrotix.spsa.module.mbestmonth.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.mbestmonth.R
import com.renrotix.spsa.module.mbestmonth.models.SPSAMakroStore
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder

class StoreMakroAdapter {

    fun getAdapter(): MFormListAdapter<SPSAMakroStore> {

        return object : MFormListAdapter<SPSAMakroStore>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_bestmonth_store_item

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {

                return StoreMakroViewHolder(view)

            }

        }

    }

    class StoreMakroViewHolder(view: View) : MFormListViewHolder(view), MFormListViewHolder.Binder<SPSAMakroStore> {

        private val ivStore: ImageView = view.findViewById(R.id.ivStore)
        private val pbImg: ProgressBar = view.findViewById(R.id.pbImg)

        private val tvStore: TextView = view.findViewById(R.id.tvStore)
        /**
         * ivDirection is a TextView despite its prefix, and it receives direccion as plain text.
         */
        private val ivDirection: TextView = view.findViewById(R.id.ivDirection)

        override fun bind(entity: SPSAMakroStore) {

            // A fresh loader is made on each bind, with the progress bar passed alongside the
            // image view for img_preview.
            DefaultImageLoader().loadImageLoading(ivStore, pbImg, entity.img_preview)
            tvStore.text = entity.Tienda
            ivDirection.text = entity.direccion

        }

    }

}
