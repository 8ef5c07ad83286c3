/*
 * Shows TFile documents in a RecyclerView and styles each row by its idTipo. onBindViewHolder sets
 * both titles. It chooses the video background with white text when idTipo is 5, and the default
 * background with fixed colours otherwise. It then picks an icon for the type. update replaces the
 * contents of the held list in place and redraws every row.
 */
package com.renrotix.spsa.module.campus.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.model.TFile
import com.renrotix.v3.mcoreui.ui.extensions.inflate

/**
 * The adapter keeps the list it receives rather than a copy. Because update clears it and refills
 * it, the caller's list changes too.
 */
class DocumentsAdapter(
        var tfileList: MutableList<TFile>): RecyclerView.Adapter<DocumentsAdapter.DocumentsHolder>() {

    class DocumentsHolder(v: View) : RecyclerView.ViewHolder(v)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            DocumentsHolder {
        val view = parent.inflate(R.layout.item_document_campus, false)
        return DocumentsHolder(view)
    }

    override fun onBindViewHolder(holder: DocumentsHolder, position: Int) {
        val itemDocument = tfileList[position]

        // The holder keeps no view references, so the four lookups run on every bind.
        val tvTituloFormato = holder.itemView.findViewById<TextView>(R.id.tvTituloFormato)
        val tvTitulo = holder.itemView.findViewById<TextView>(R.id.tvTitulo)
        val clDocument = holder.itemView.findViewById<ConstraintLayout>(R.id.clDocument)
        val ivDocument = holder.itemView.findViewById<ImageView>(R.id.ivDocument)


        tvTituloFormato.text = itemDocument.titulo_formato
        tvTitulo.text = itemDocument.titulo

        // Both branches set the background and both text colours, so a recycled row never keeps
        // the styling of its previous item.
        if (itemDocument.idTipo != 5) {
            clDocument.setBackgroundResource(R.drawable.background_item_document)
            tvTituloFormato.setTextColor(Color.parseColor("#00b0ff"))
            tvTitulo.setTextColor(Color.parseColor("#484848"))
        } else {
            clDocument.setBackgroundResource(R.drawable.background_item_document_video)
            tvTituloFormato.setTextColor(Color.parseColor("#ffffff"))
            tvTitulo.setTextColor(Color.parseColor("#ffffff"))
        }

        // Values outside 0–5 clear the icon, so a recycled row never keeps its previous item's.
        when(itemDocument.idTipo) {
            1 -> ivDocument.setImageResource(R.drawable.ic_format_pdf)
            2 -> ivDocument.setImageResource(R.drawable.ic_word)
            3 -> ivDocument.setImageResource(R.drawable.ic_excel)
            4 -> ivDocument.setImageResource(R.drawable.ic_format_ppt)
            5 -> ivDocument.setImageResource(R.drawable.ic_video)
            0 -> ivDocument.setImageResource(R.drawable.ic_format_jpg)
            else -> ivDocument.setImageDrawable(null)
        }
    }

    override fun getItemCount() = tfileList.size

    /**
     * list must be a different object from tfileList. clear runs first, so passing the same list
     * would leave the adapter empty.
     */
    fun update(list: MutableList<TFile>) {
        tfileList.clear()
        tfileList.addAll(list)
        // notifyDataSetChanged rebinds every visible row and gives no per-item change animations.
        notifyDataSetChanged()
    }
}
