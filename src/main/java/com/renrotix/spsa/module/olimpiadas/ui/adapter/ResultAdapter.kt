/*
 * Builds an MFormListAdapter for per-stage results, filling each row_result_stage_item row with a
 * ResultAffiliate's name and score. Each call to getAdapter creates a new adapter.
 * ResultViewHolder implements the Binder interface to fill the row views, which it looks up once
 * when it is created.
 */
package com.renrotix.spsa.module.olimpiadas.ui.adapter

import android.view.View
import android.widget.TextView

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.ResultAffiliate
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.mcoreui.components.MFormListViewHolder

import androidx.recyclerview.widget.RecyclerView

class ResultAdapter {
    fun getAdapter(): MFormListAdapter<ResultAffiliate> {
        // The adapter starts from emptyList(), so it shows no rows until entries are supplied to
        // it.
        return object : MFormListAdapter<ResultAffiliate>(emptyList()) {
            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return ResultViewHolder(view)
            }

            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_result_stage_item
            }
        }
    }

    class ResultViewHolder(view: View) : MFormListViewHolder(view),
        MFormListViewHolder.Binder<ResultAffiliate> {
        private val tvNameStage = view.findViewById<TextView>(R.id.tvNameStage)
        private val tvPointStage = view.findViewById<TextView>(R.id.tvPointStage)
        override fun bind(entity: ResultAffiliate) {
            tvNameStage.text = entity.nombre
            // puntaje is turned into text with toString, so a score of 15 shows as "15".
            tvPointStage.text = entity.puntaje.toString()
        }
    }
}
