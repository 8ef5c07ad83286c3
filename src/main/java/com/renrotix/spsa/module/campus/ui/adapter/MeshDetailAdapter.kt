/*
 * Builds a RecyclerView adapter for mesh graphic rows, each with a title and three optional lines
 * of text. getAdapter returns an MRecyclerViewAdapter that starts with no items and creates a
 * MeshDetailViewHolder for each row. In bind, the holder shows each optional line only when it has
 * text, and applies its colour when one is given.
 */
package com.renrotix.spsa.module.campus.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.mcoreui.ui.extensions.mValidColor
import com.renrotix.v3.mcoreui.ui.recyclerview.MRecyclerViewAdapter
import com.renrotix.v3.mcoreui.ui.recyclerview.MViewHolder
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshGraphic

class MeshDetailAdapter {

    fun getAdapter(): MRecyclerViewAdapter<SPSAMeshGraphic> {
        return object : MRecyclerViewAdapter<SPSAMeshGraphic>(emptyList()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_spsa_mesh_detail_item
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return MeshDetailViewHolder(view)
            }
        }
    }

    class MeshDetailViewHolder(view: View) : MViewHolder(view), MViewHolder.Binder<SPSAMeshGraphic> {

        private val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        private val tvTechnique = view.findViewById<TextView>(R.id.tvTechnique)
        private val tvMandela = view.findViewById<TextView>(R.id.tvMandela)
        private val tvKnowledge = view.findViewById<TextView>(R.id.tvKnowledge)
        /**
         * These colours are read at construction time, before any bind changes them, so they are
         * the colours from the layout. Bind uses them to restore a recycled row.
         */
        private val defaultTechniqueColors = tvTechnique.textColors
        private val defaultMandelaColors = tvMandela.textColors
        private val defaultKnowledgeColors = tvKnowledge.textColors

        override fun bind(entity: SPSAMeshGraphic) {
            // The title is set on every bind, with no hiding when it is empty.
            tvTitle.text = entity.titulo

            // Null or empty text hides the line. For example, tecnica_text "" gives GONE, and
            // tecnica_text "A" with a null color_tecnica shows "A" in the layout's colour.
            if(entity.tecnica_text.isNullOrEmpty()) {
                tvTechnique.visibility = View.GONE
            } else {
                // VISIBLE is set explicitly because a recycled holder may have hidden this line
                // for an earlier entity.
                tvTechnique.visibility = View.VISIBLE
                tvTechnique.text = entity.tecnica_text
                // If color_tecnica is null, the text colour goes back to the layout's colour.
                // The same applies to the mandela and conocimiento lines.
                entity.color_tecnica?.also {
                    tvTechnique.setTextColor(it.mValidColor(tvTechnique.context))
                } ?: tvTechnique.setTextColor(defaultTechniqueColors)
            }

            if(entity.mandela_text.isNullOrEmpty()) {
                tvMandela.visibility = View.GONE
            } else {
                // The mandela line follows the same three cases as the technique line: hidden,
                // coloured, or in the layout's colour.
                tvMandela.visibility = View.VISIBLE
                tvMandela.text = entity.mandela_text
                entity.color_mandela?.also {
                    tvMandela.setTextColor(it.mValidColor(tvMandela.context))
                } ?: tvMandela.setTextColor(defaultMandelaColors)
            }

            if(entity.conocimiento_text.isNullOrEmpty()) {
                tvKnowledge.visibility = View.GONE
            } else {
                // The knowledge line repeats the same pattern, so all three lines are reset on
                // every bind and no state carries over between entities.
                tvKnowledge.visibility = View.VISIBLE
                tvKnowledge.text = entity.conocimiento_text
                entity.color_conocimiento?.also {
                    tvKnowledge.setTextColor(it.mValidColor(tvKnowledge.context))
                } ?: tvKnowledge.setTextColor(defaultKnowledgeColors)
            }
        }
    }
}
