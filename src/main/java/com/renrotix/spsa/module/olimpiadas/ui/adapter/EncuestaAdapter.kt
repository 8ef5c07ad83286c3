/*
 * Lists surveys as cards and splits each survey name into a title and a description. A tapped card
 * passes its Encuesta to callbackClick. update replaces the backing list in place and redraws
 * every row.
 */
package com.renrotix.spsa.module.olimpiadas.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Encuesta
import com.renrotix.v3.mcoreui.ui.extensions.inflate

class EncuestaAdapter(
    var encuestas: ArrayList<Encuesta>,
    var callbackClick: (Encuesta) -> Unit
) :
    RecyclerView.Adapter<EncuestaAdapter.AnswersHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersHolder {
        return AnswersHolder(parent.inflate(R.layout.item_encuesta, false))
    }

    override fun getItemCount(): Int = encuestas.size

    override fun onBindViewHolder(holder: AnswersHolder, position: Int) {
        val encuesta = encuestas[position]
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tvTitle)
        val tvDesc = holder.itemView.findViewById<TextView>(R.id.tvDesc)
        val clEncuesta = holder.itemView.findViewById<CardView>(R.id.clEncuesta)
        //si el nombre de la encuesta contiene un :
        val listName = encuesta.nombre.split(":")
        tvTitle.text = listName[0]
        tvDesc.text = listName.getOrElse(1) { "" }

        clEncuesta.setOnClickListener {
            callbackClick(encuesta)
        }

    }

    /**
     * Clears the constructor's list in place, so passing that same instance as list leaves the
     * adapter empty.
     */
    fun update(list: ArrayList<Encuesta>) {
        encuestas.clear()
        encuestas.addAll(list)
        notifyDataSetChanged()
    }

    class AnswersHolder(v: View) : RecyclerView.ViewHolder(v)
}
