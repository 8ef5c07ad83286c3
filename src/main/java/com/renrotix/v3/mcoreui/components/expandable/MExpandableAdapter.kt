/*
 * Backs a RecyclerView with a list of MExpandableItem entries whose expanded flag flips when a row
 * is tapped. Subclasses supply the layout id and holder for each view type. The adapter inflates
 * rows, binds them through MExpandableViewHolder.bind and redraws the tapped row so its sub-item
 * is shown or hidden.
 */
package com.renrotix.v3.mcoreui.components.expandable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.ui.model.MExpandableItem

abstract class MExpandableAdapter<T : MExpandableItem>(private var data: MutableList<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Holders that are not MExpandableViewHolder are left unbound and get no click listener.
        val viewHolder = holder as? MExpandableViewHolder<MExpandableItem>
        viewHolder?.let {
            val item = data[position]
            viewHolder.bind(item)
            holder.itemView.setOnClickListener {
                item.expanded = !item.expanded
                notifyItemChanged(position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(getLayoutId(viewType), parent, false)
        return getViewHolder(view, viewType)
    }

    fun update(mData: List<T>){
        // Copies the incoming list, so later changes to the caller's list do not reach the
        // adapter, then redraws every row.
        data = mData.toMutableList()
        notifyDataSetChanged()
    }

    fun updateRow(entity: T, index: Int){
        // An index at or past the end is ignored, not appended.
        if (index < data.size){
            data[index] = entity
            notifyItemChanged(index)
        }
    }

    abstract fun getViewHolder(view: View, viewType: Int) : RecyclerView.ViewHolder

    protected abstract fun getLayoutId(viewType: Int) : Int

    fun isEmpty() = data.isEmpty()


}
