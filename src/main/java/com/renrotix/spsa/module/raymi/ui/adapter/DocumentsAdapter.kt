/*
 * Binds Archivo items into document cards and forwards a tap on the card to callbackClick. The
 * card background, text colors and icon all depend on idTipo. Rows are styled in full on each
 * bind, and child views are found through itemView because DocumentsHolder keeps no references.
 * update replaces the contents in place and redraws every row.
 */
package com.renrotix.spsa.module.raymi.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Archivo
import com.renrotix.v3.mcoreui.ui.extensions.inflate

class DocumentsAdapter(var archivos: MutableList<Archivo>, var callbackClick: (Archivo) -> Unit) : androidx.recyclerview.widget.RecyclerView.Adapter<DocumentsAdapter.DocumentsHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DocumentsHolder(parent.inflate(R.layout.item_document_raymi, false))

    override fun onBindViewHolder(holder: DocumentsHolder, position: Int) {
        val archivo = archivos[position]
        val tvTituloFormato: TextView = holder.itemView.findViewById(R.id.tvTituloFormato)
        val tvTitulo: TextView = holder.itemView.findViewById(R.id.tvTitulo)
        val clDocument: ConstraintLayout = holder.itemView.findViewById(R.id.clDocument)
        val ivDocument: ImageView = holder.itemView.findViewById(R.id.ivDocument)

        tvTituloFormato.text = archivo.titulo_formato
        tvTitulo.text = archivo.titulo

        // The listener is set on clDocument, not on itemView, so only taps on that layout report
        // the Archivo.
        clDocument.setOnClickListener {
            callbackClick.invoke(archivo)
        }

        // Both branches set the background and both text colors. A row recycled from a video item
        // (idTipo 5) to, for example, a pdf item (idTipo 1) therefore drops the white text.
        if (archivo.idTipo == 5) {
            clDocument.setBackgroundResource(R.drawable.background_item_document_video)
            tvTituloFormato.setTextColor(Color.parseColor("#ffffff"))
            tvTitulo.setTextColor(Color.parseColor("#ffffff"))
        } else {
            clDocument.setBackgroundResource(R.drawable.background_item_document)
            tvTituloFormato.setTextColor(Color.parseColor("#00b0ff"))
            tvTitulo.setTextColor(Color.parseColor("#484848"))
        }

        // The icon depends on idTipo: 0 jpg, 1 pdf, 2 Word, 3 Excel, 4 PowerPoint, 5 video; any
        // other value clears it.
        when (archivo.idTipo) {

            1 -> {
                ivDocument.setImageResource(R.drawable.ic_format_pdf)
            }

            2 -> {
                ivDocument.setImageResource(R.drawable.ic_word)
            }

            3 -> {
                ivDocument.setImageResource(R.drawable.ic_excel)
            }

            4 -> {
                ivDocument.setImageResource(R.drawable.ic_format_ppt)
            }

            5 -> {
                ivDocument.setImageResource(R.drawable.ic_video)
            }

            0 -> {
                ivDocument.setImageResource(R.drawable.ic_format_jpg)
            }

            else -> {
                // Clearing the drawable stops an unlisted type from showing the icon of a row
                // bound earlier.
                ivDocument.setImageDrawable(null)
            }

        }

    }

    override fun getItemCount() = archivos.size

    /**
     * The list given at construction is cleared and refilled, not swapped, so any other holder of
     * that list sees the new contents. notifyDataSetChanged then rebinds all rows.
     */
    fun update(list: MutableList<Archivo>) {
        archivos.clear()
        archivos.addAll(list)
        notifyDataSetChanged()
    }

    class DocumentsHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v)
}
