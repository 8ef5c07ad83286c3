/*
 * View holder base whose nested Binder interface lets MFormListAdapter pass each row's item to its
 * holder.
 */
package com.renrotix.v3.mcoreui.components

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class MFormListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

	interface Binder<T> {
		fun bind(entity: T)
	}
}
