/*
 * Supplies a RecyclerView adapter for SPSAStore rows. getAdapter builds a new adapter each time it
 * is called; the adapter starts with an empty list, inflates row_bestmonth_store_item for every
 * view type and wraps each inflated row in a BestMonthViewHolder. That holder's bind copies the
 * store's preview image, its Tienda name and its direccion into the row.
 */
package com.renrotix.spsa.module.mbestmonth.ui.adapters

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.mbestmonth.R
import com.renrotix.spsa.module.mbestmonth.models.SPSAStore
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder

class BestMonthAdapter {

    fun getAdapter(): MFormListAdapter<SPSAStore> {

        return object : MFormListAdapter<SPSAStore>(emptyList()) {

            override fun getLayoutId(viewType: Int): Int = R.layout.row_bestmonth_store_item

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {

                return BestMonthViewHolder(view)

            }

        }

    }

    /**
     * Looks up its four views once, when the row is created, so each later bind only reassigns
     * content and never searches the view tree again.
     */
    class BestMonthViewHolder(view: View) : MFormListViewHolder(view), MFormListViewHolder.Binder<SPSAStore> {

        private val ivStore: ImageView = view.findViewById(R.id.ivStore)
        private val pbImg: ProgressBar = view.findViewById(R.id.pbImg)

        private val tvStore: TextView = view.findViewById(R.id.tvStore)
        private val ivDirection: TextView = view.findViewById(R.id.ivDirection)

        override fun bind(entity: SPSAStore) {

            // A new loader is created on every bind, and the progress bar is passed together with
            // the image view for the load of img_preview.
            DefaultImageLoader().loadImageLoading(ivStore, pbImg, entity.img_preview)
            tvStore.text = entity.Tienda
            ivDirection.text = entity.direccion

        }

    }

}
