/*
 * Shows answer options as rows and highlights the selected one according to each Answers item's
 * stateInter. Tapping a row passes that Answers object to callbackClick. The rows change look only
 * when they are bound again, for example after update refills the list and calls
 * notifyDataSetChanged to redraw every row.
 */
package com.renrotix.spsa.module.olimpiadas.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Answers
import com.renrotix.v3.mcoreui.ui.extensions.inflate

class AnswersAdapter(
    var answers: ArrayList<Answers>,
    var callbackClick: (Answers) -> Unit
) :
    RecyclerView.Adapter<AnswersAdapter.AnswersHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersHolder {
        return AnswersHolder(parent.inflate(R.layout.item_answers, false))
    }

    override fun getItemCount(): Int = answers.size

    override fun onBindViewHolder(holder: AnswersHolder, position: Int) {
        // Row views are looked up on every bind instead of being kept in the holder, so each call
        // sets the text, listener and styling again on the recycled view.
        val answ = answers[position]
        val tvAnswer = holder.itemView.findViewById<TextView>(R.id.tvAnswer)
        val clAnswer = holder.itemView.findViewById<ConstraintLayout>(R.id.clAnswer)
        val imCheck = holder.itemView.findViewById<ImageView>(R.id.imCheck)
        tvAnswer.text = answ.respuesta
        clAnswer.setOnClickListener {
            callbackClick(answ)
        }
        //estado de la respuesta
        //0-> sin interactuar,1-> seleccionado
        when (answ.stateInter) {
            // Any value other than 1 or 0 changes neither the background nor the icon, so a
            // recycled view keeps the styling that its previous item left.
            1 -> {
                clAnswer.setBackgroundResource(R.drawable.background_edit_text_pressed)
                imCheck.setImageResource(R.drawable.check_amarillo)
            }
            0 -> {
                imCheck.invalidate()
                imCheck.setImageBitmap(null)
                clAnswer.setBackgroundResource(R.drawable.background_edit_text)
            }
        }
    }

    /**
     * This mutates the answers list in place, and that is the list given to the constructor. If
     * list is that same instance, clear empties it before addAll runs and the adapter ends up
     * empty.
     */
    fun update(list: ArrayList<Answers>){
        answers.clear()
        answers.addAll(list)
        notifyDataSetChanged()
    }

    class AnswersHolder(v: View) : RecyclerView.ViewHolder(v)
}
