/*
 * Shows weekday label strings, one mrow_weekday row each, in the order of the list. update
 * replaces the contents of the same backing list and redraws every row.
 */
package com.renrotix.v3.mcoreui.components.calendar.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcoreui.components.R
import com.renrotix.v3.mcoreui.ui.extensions.inflate

class WeekdayAdapter(private var list: MutableList<String>) : RecyclerView.Adapter<WeekdayAdapter.WeekdayHolder>(){

    class WeekdayHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvWeeday          = v.findViewById<TextView>(R.id.tvWeeday)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WeekdayHolder(parent.inflate(R.layout.mrow_weekday, false))
    override fun getItemCount() = list.size
    override fun onBindViewHolder(holder: WeekdayHolder, position: Int) {
        val weekday = list[position]
        holder.tvWeeday.text = weekday
    }

    /**
     * Empties the held list and refills it with the new labels, so the adapter keeps its own list
     * object.
     */
    fun update(list: List<String>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
