/*
 * Lists the titles of ContentGrowing entries, one row_option_dot row for each entry, with no click
 * handling. Each bind looks up tviOption in the row and sets it to the entry's titulo. The item
 * count is the size of categories.
 */
package com.renrotix.spsa.start.growingwiththomas.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.tomas.mcommons.model.ContentGrowing

class FaqAdapter(var categories: List<ContentGrowing>) : RecyclerView.Adapter<FaqAdapter.DocumentsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsHolder {
        val v = parent.inflate(R.layout.row_option_dot, false)
        return DocumentsHolder(v)
    }

    override fun onBindViewHolder(holder: DocumentsHolder, position: Int) {
        val category = categories[position]
        val tvTittle: TextView = holder.itemView.findViewById(R.id.tviOption)
        tvTittle.text = category.titulo
    }

    /**
     * An empty categories list shows no rows.
     */
    override fun getItemCount(): Int = categories.size

    class DocumentsHolder(v: View) : RecyclerView.ViewHolder(v)
}
