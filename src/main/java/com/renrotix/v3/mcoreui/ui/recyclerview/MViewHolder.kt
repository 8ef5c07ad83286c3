/*
 * A RecyclerView holder base whose Binder interface lets the adapter push each item into its row.
 */
package com.renrotix.v3.mcoreui.ui.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class MViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    interface Binder<T> {

        fun bind(entity: T)

        fun bind(entity: T, position: Int = 0) {}

    }

}
