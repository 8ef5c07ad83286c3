/*
 * Builds a RecyclerView adapter whose rows show a mesh graphic's title and pass the whole item to
 * a MeshGraphicView for drawing. getAdapter creates the adapter with an empty list and one row
 * layout, and MeshGraphicViewHolder fills each inflated row from one SPSAMeshGraphic in bind.
 */
package com.renrotix.spsa.module.campus.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.utils.MeshGraphicView
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshGraphic

class MeshGraphicAdapter {

    fun getAdapter() : MRecyclerViewAdapter<SPSAMeshGraphic> {
        return object : MRecyclerViewAdapter<SPSAMeshGraphic>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int = R.layout.row_spsa_mesh_graphic_item
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder =
                    MeshGraphicViewHolder(view)
        }
    }

    class MeshGraphicViewHolder(view: View) : MViewHolder(view),
            MViewHolder.Binder<SPSAMeshGraphic> {

        /**
         * Both views are looked up once per holder, so bind only sets values on a recycled row.
         */
        private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        private val mgvGraphic = view.findViewById<MeshGraphicView>(R.id.mgvGraphic)

        override fun bind(entity: SPSAMeshGraphic) {
            tvTitle.text = entity.titulo
            mgvGraphic.loadWidget(entity)
        }
    }
}
