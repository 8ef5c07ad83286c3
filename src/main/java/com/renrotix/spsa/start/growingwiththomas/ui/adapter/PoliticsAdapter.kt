/*
 * Builds a list adapter for GrowingFile rows, each showing an image, a title and a subtitle, and
 * sends taps back through a callback from the caller. getAdapter returns an anonymous
 * MFormListAdapter that starts with an empty list and inflates row_politics. It hands every new
 * view to CentralAdministrationViewHolder along with the same callback. The holder looks up its
 * child views once and fills them in bind.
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
import com.renrotix.v3.tomas.mcommons.model.GrowingFile

class PoliticsAdapter {

    /**
     * Every holder created by the returned adapter shares this one action lambda.
     */
    fun getAdapter(action: (GrowingFile) -> Unit): MFormListAdapter<GrowingFile> {
        return object : MFormListAdapter<GrowingFile>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_politics
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CentralAdministrationViewHolder(view, action)

            }

        }
    }

    class CentralAdministrationViewHolder(
        private val view: View,
        var action: (GrowingFile) -> Unit
    ) :
        MFormListViewHolder(view),
        MFormListViewHolder.Binder<GrowingFile> {
        private val pbImgDoc: ProgressBar = view.findViewById(R.id.pbImgDoc)
        private val ivDoc: ImageView = view.findViewById(R.id.ivDoc)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        private val tvDescription: TextView = view.findViewById(R.id.tvDescription)

        override fun bind(entity: GrowingFile) {
            DefaultImageLoader().loadImageLoading(ivDoc, pbImgDoc, entity.pdf_img)
            tvTitle.text = entity.pdf_titulo
            tvDescription.text = entity.pdf_subTitulo
            // The whole row is the tap target. Each bind replaces the listener from the row's
            // previous entity, so a recycled holder reports the entity it now shows.
            view.setOnClickListener {
                action(entity)
            }
        }
    }
}
