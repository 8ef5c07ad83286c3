/*
 * Shows a list of Detail items as document cards, each with the item's titulo in the caption, a
 * fixed caption color and background, and the item's imagen loaded into the icon. The adapter only
 * passes each position to DetailDocumentViewHolder.bind, which holds the view lookups and the
 * click wiring. A tap on the row hands the bound Detail to the action lambda given at
 * construction.
 */
package com.renrotix.spsa.module.raymi.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Detail
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.inflate

class DetailDocumentAdapter(var listItems: List<Detail>, private val action:(Detail)->Unit) : RecyclerView.Adapter<DetailDocumentAdapter.DetailDocumentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DetailDocumentViewHolder(parent.inflate(R.layout.item_document_raymi, false))

    override fun onBindViewHolder(holder: DetailDocumentViewHolder, position: Int) {
        holder.bind(listItems[position], action)
    }

    override fun getItemCount() = listItems.size

    /**
     * Child views are looked up once per holder here, not on every bind.
     */
    class DetailDocumentViewHolder(private var v: View): RecyclerView.ViewHolder(v){
        private val ivDocument = v.findViewById<ImageView>(R.id.ivDocument)
        private val tvTituloFormato = v.findViewById<TextView>(R.id.tvTituloFormato)
        private val clDocument = v.findViewById<ConstraintLayout>(R.id.clDocument)
        private val tvTitulo = v.findViewById<TextView>(R.id.tvTitulo)

        @SuppressLint("SetTextI18n")
        fun bind(entity: Detail, action: (Detail) -> Unit) {
            tvTituloFormato.text = entity.titulo
            tvTituloFormato.setTextColor(Color.parseColor("#eb1000"))
            clDocument.setBackgroundResource(R.drawable.background_item_document)
            tvTitulo.visibility = View.GONE
            DefaultImageLoader().loadImage(ivDocument,entity.imagen)
            v.setOnClickListener { action(entity) }
        }
    }
}
