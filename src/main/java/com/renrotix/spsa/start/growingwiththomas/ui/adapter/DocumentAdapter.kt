/*
 * Shows a list of DocumentGrowing entries and reports a tap on a row through the action callback.
 * Each row has a title, a subtitle and an icon picked from the entry's idtipo. The holder stores
 * no view references, so onBindViewHolder looks up all three views on each bind. Both the row data
 * and the item count are read from documents when needed.
 */
package com.renrotix.spsa.start.growingwiththomas.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.mcoreui.ui.extensions.inflate
import com.renrotix.v3.tomas.mcommons.model.DocumentGrowing

class DocumentAdapter(
    var documents: List<DocumentGrowing>,
    val action: (item: DocumentGrowing) -> Unit
) : RecyclerView.Adapter<DocumentAdapter.DocumentsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentsHolder {
        val v = parent.inflate(R.layout.item_document, false)
        return DocumentsHolder(v)
    }

    override fun onBindViewHolder(holder: DocumentsHolder, position: Int) {
        val document = documents[position]
        val icon: ImageView = holder.itemView.findViewById(R.id.ivIcon)
        val title: TextView = holder.itemView.findViewById(R.id.tvTitle)
        val description: TextView = holder.itemView.findViewById(R.id.tvDescription)
        title.text = document.titulo
        description.text = document.subtitulo

        // Icon by document type
        when (document.idtipo) {
            // Only idtipo 0 to 5 have an icon mapped here. Any other value clears the icon.
            0 -> icon.setImageResource(R.drawable.ic_format_jpg)
            1 -> icon.setImageResource(R.drawable.ic_format_pdf)
            2 -> icon.setImageResource(R.drawable.ic_word)
            3 -> icon.setImageResource(R.drawable.ic_excel)
            4 -> icon.setImageResource(R.drawable.ic_format_ppt)
            5 -> icon.setImageResource(R.drawable.ic_video)
            else -> icon.setImageDrawable(null)
        }
        // The listener captures this bind's document, so after recycling a tap reports the entry
        // the row now shows.
        holder.itemView.setOnClickListener {
            action(document)
        }
    }

    /**
     * Reassigning documents changes this count, but rows already on screen stay as they are until
     * the adapter is notified.
     */
    override fun getItemCount(): Int = documents.size

    class DocumentsHolder(v: View) : RecyclerView.ViewHolder(v)
}
