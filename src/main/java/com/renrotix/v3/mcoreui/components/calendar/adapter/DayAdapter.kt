/*
 * Shows a list of Day cells in a RecyclerView, one mrow_day row each. Enabled days show their
 * number and an event dot tinted with the day's color, and a click passes the Day to the callback.
 * Disabled days are blank, use the disable color and ignore clicks. update, addEvents and
 * clearEvents change the Day objects held in the list, then redraw every row.
 */
package com.renrotix.v3.mcoreui.components.calendar.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcoreui.components.R
import com.renrotix.v3.mcoreui.components.calendar.model.Day
import com.renrotix.v3.mcoreui.ui.extensions.inflate

class DayAdapter(private var list: MutableList<Day>, var callbackOnCLickListener: (day: Day) -> Unit) : RecyclerView.Adapter<DayAdapter.DayHolder>(){


    class DayHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvDay               = v.findViewById<TextView>(R.id.tvDay)
        val lyDay               = v.findViewById<ConstraintLayout>(R.id.lyDay)
        val ivEvent             = v.findViewById<ImageView>(R.id.ivEvent)
        /**
         * Keeps the row's original background so an enabled cell can get it back after a recycled
         * holder was painted with the disabled color. newDrawable gives each bind its own copy.
         */
        val defaultBackground   = lyDay.background?.constantState
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DayHolder(parent.inflate(R.layout.mrow_day, false))
    override fun getItemCount() = list.size
    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val day = list[position]
        if(day.enable) {
            holder.tvDay.text = day.dia.toString()
            // Restoring is needed because holders are reused: a holder that last showed a disabled
            // day would otherwise keep the flat disable color.
            holder.lyDay.background = holder.defaultBackground?.newDrawable()
            if (day.event != null) {
                day.eventColor?.let {
                    // mutate keeps the tint from spreading to other ImageViews that share this
                    // drawable's state. parseColor throws if eventColor is not a valid color
                    // string.
                    DrawableCompat.setTint(holder.ivEvent.drawable.mutate(), Color.parseColor(it))
                }
                holder.ivEvent.visibility = View.VISIBLE
            } else {
                holder.ivEvent.visibility = View.GONE
            }
            if(!day.selected){
            }else{
            }
            holder.lyDay.setOnClickListener {
                callbackOnCLickListener(day)
            }
        }else{
            holder.tvDay.text = ""
            // Removes any listener left from an enabled day this holder showed before, so blank
            // cells do nothing on click.
            holder.lyDay.setOnClickListener(null)
            holder.lyDay.setBackgroundColor(ContextCompat.getColor(holder.lyDay.context, R.color.mcolor_calendar_disable))
            holder.ivEvent.visibility = View.GONE
        }
    }

    fun update(list: List<Day>){
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    private fun clearEventList(){
        list.forEach {
            it.event = null
            it.eventColor = null
        }
    }

    fun addEvents(eventList: List<Day>){
        // Clears every day first, so days with no match end up with null event and null color, not
        // the default color. For each Day, the code checks every entry. If several entries share
        // one dia, the last one wins. For example, with days 1 to 30 and entries for dia 5 and 12,
        // only those two days get an event.
        clearEventList()
        list.forEach { day ->
            eventList.forEach {
                if(day.dia == it.dia){
                    day.event = it.event
                    day.eventColor = it.eventColor
                }
            }
        }
        notifyDataSetChanged()
    }

    fun clearEvents(){
        clearEventList()
        notifyDataSetChanged()
    }


}
