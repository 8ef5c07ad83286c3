/*
 * Base adapter that holds a list and inflates each row from the layout id a subclass gives for
 * each view type. The subclass builds the holder, and binding goes to holders that implement
 * MViewHolder.Binder. update and reset replace the whole list and redraw every row.
 */
package com.renrotix.v3.mcoreui.ui.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class MRecyclerViewAdapter<T>(var data: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Holders that are not Binders are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? MViewHolder.Binder<T>)?.let { current ->
            current.bind(data[position])
            // Runs after the one-argument bind. Its default body is empty.
            current.bind(data[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return getViewHolder(view, viewType)
    }

    abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder
    protected abstract fun getLayoutId(viewType: Int): Int

    fun update(mData: List<T>) {
        data = mData
        notifyDataSetChanged()
    }

    fun reset() {
        data = listOf()
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean {
        return data.isEmpty()
    }
}
