/*
 * Spaces grid cells by setting each cell's offset rect from its adapter position and the column
 * count items. The first row gets top spacing, the first column gets left spacing, and every cell
 * gets right and bottom spacing.
 */
package com.renrotix.v3.mcoreui.ui.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.core.helpers.ScreenHelper

class GridItemDecoration(private val margin: Int, private val items: Int) : RecyclerView.ItemDecoration() {

    /**
     * Converted once at construction and reused for every cell.
     */
    val dpMargin = ScreenHelper().pxToDp(margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)

        if (position == RecyclerView.NO_POSITION) {
            return
        }

        // Example with items = 3: position 0 gets all four sides, positions 1 and 2 skip the left
        // side, position 3 gets left again and position 4 skips it.
        if (position < items) {
            if(position != 0) {
                //Top Row Padding
                outRect.set(0, dpMargin, dpMargin, dpMargin)
            } else {
                outRect.set(dpMargin, dpMargin, dpMargin, dpMargin)
            }
        } else if ((position % items) != 0) {
            //Right Grid Column Padding
            outRect.set(0, 0, dpMargin, dpMargin)
        } else {
            //Left Main Column Padding
            outRect.set(dpMargin, 0, dpMargin, dpMargin)
        }
    }
}
