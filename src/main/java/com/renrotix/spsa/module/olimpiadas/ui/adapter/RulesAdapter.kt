/*
 * Shows rule strings as a numbered list. The number comes from the row position, not from the
 * data. update replaces the list in place and redraws all rows.
 */
package com.renrotix.spsa.module.olimpiadas.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.extensions.inflate

class RulesAdapter(var rules: ArrayList<String>) :
    RecyclerView.Adapter<RulesAdapter.AnswersHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswersHolder {
        return AnswersHolder(parent.inflate(R.layout.item_rules, false))
    }

    override fun getItemCount(): Int = rules.size

    override fun onBindViewHolder(holder: AnswersHolder, position: Int) {
        val rule = rules[position]
        val tvCant = holder.itemView.findViewById<TextView>(R.id.tvCant)
        val tvRule = holder.itemView.findViewById<TextView>(R.id.tvRule)
        // Example: position 0 shows "1)  " with two trailing spaces. Numbering follows list order
        // and starts again from 1 after update.
        tvCant.text = "${position + 1})  "
        tvRule.text = rule

    }

    /**
     * If list is the same instance as rules, clear empties it before addAll and no rules remain.
     */
    fun update(list: ArrayList<String>) {
        rules.clear()
        rules.addAll(list)
        notifyDataSetChanged()

    }

    class AnswersHolder(v: View) : RecyclerView.ViewHolder(v)
}
