/*
 * Generic RecyclerView adapter over a list that can be replaced. Subclasses supply a layout id and
 * a view holder for each view type. Binding hands each item only to holders that implement
 * MFormListViewHolder.Binder.
 */
package com.renrotix.v3.mcoreui.components

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class MFormListAdapter<T>(private var data: List<T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val layoutInflater = LayoutInflater.from(parent.context)
		val view = layoutInflater.inflate(getLayoutId(viewType), parent, false)
		return getViewHolder(view, viewType)
	}

	/**
	 * Holders that do not implement Binder are left unbound. The cast to Binder<T> is unchecked
	 * because of erasure.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as? MFormListViewHolder.Binder<T>)?.bind(data[position])
	}

	protected abstract fun getLayoutId(viewType: Int): Int

	abstract fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder

	override fun getItemCount(): Int {
		return data.size
	}

	/**
	 * Replaces the whole list reference and redraws every row, with no item-level change
	 * animations.
	 */
	fun update(mData: List<T>) {
		data = mData
		notifyDataSetChanged()
	}

	val isEmpty: Boolean
		get() = data.isEmpty()

}
