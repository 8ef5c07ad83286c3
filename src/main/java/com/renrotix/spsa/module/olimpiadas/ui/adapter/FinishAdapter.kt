/*
 * Shows final results as read-only rows, each filling score, name and nickname text views, with no
 * click handling. update swaps the contents of the shared list in place and redraws all rows.
 */
package com.renrotix.spsa.module.olimpiadas.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Result
import com.renrotix.v3.mcoreui.ui.extensions.inflate

class FinishAdapter(
    var results: ArrayList<Result>
) :
    RecyclerView.Adapter<FinishAdapter.AnswersHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersHolder {
        return AnswersHolder(parent.inflate(R.layout.item_finish, false))
    }

    override fun getItemCount(): Int = results.size

    override fun onBindViewHolder(holder: AnswersHolder, position: Int) {
        val result = results[position]
        val tvScore = holder.itemView.findViewById<TextView>(R.id.tvScore)
        val tvName = holder.itemView.findViewById<TextView>(R.id.tvName)
        val tvNickname = holder.itemView.findViewById<TextView>(R.id.tvNickname)
        // puntaje goes straight to the text view, while ResultAdapter has to call toString on its
        // score.
        tvScore.text = result.puntaje
        tvName.text = result.nombres
        tvNickname.text = result.nickname
    }

    /**
     * If list is the same instance as results, clear empties it before addAll and the adapter ends
     * up empty.
     */
    fun update(list: ArrayList<Result>) {
        results.clear()
        results.addAll(list)
        notifyDataSetChanged()
    }

    class AnswersHolder(v: View) : RecyclerView.ViewHolder(v)
}
