/*
 * Holds a row's header and collapsible sub-item views, and on bind shows the sub-item only while
 * the entity is expanded.
 */
package com.renrotix.v3.mcoreui.components.expandable

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.components.expandable.item.MExpandableViewItem
import com.renrotix.v3.mcoreui.components.expandable.item.MExpandableViewSubItem
import com.renrotix.v3.mcoreui.ui.model.MExpandableItem

open class MExpandableViewHolder<in T> (itemView: View,
                                        private val viewItem: MExpandableViewItem,
                                        private val viewSubItem: MExpandableViewSubItem) : RecyclerView.ViewHolder(itemView) {
    /**
     * Entities that are not MExpandableItem leave the sub-item's visibility unchanged.
     */
    open fun bind(entity: T){
        (entity as? MExpandableItem)?.let {
            viewSubItem.visibility = if (it.expanded) View.VISIBLE else View.GONE
        }
    }


    /**
     * Expanded gives 0 degrees and collapsed gives 180, so an arrow icon flips between the two
     * states.
     */
    fun rotateIcon(icon : View, expanded : Boolean){
        icon.rotation = if (expanded) 0.0f else 180.0f
    }

}
