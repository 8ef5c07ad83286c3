/*
 * Sets per-item offsets for a two-column grid, converting the dp margin to pixels once. Positions
 * 0 and 1 form the top row, positions up to the pivot are middle rows, and the rest are the bottom
 * row.
 */
package com.renrotix.spsa.start.educationalagreements.ui.decorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.core.helpers.ScreenHelper

/**
 * Two-column grid spacing: outer edges (sides, top row, bottom row) get
 * four times the base margin, inner edges get the base margin.
 */
class EAGridDecoration(margin: Int) : RecyclerView.ItemDecoration() {

    private val pxMargin: Int = ScreenHelper().dpToPx(margin)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps only the offsets set
        // by super.
        if (pos == RecyclerView.NO_POSITION) {
            return
        }
        val totalItems = state.itemCount
        val extraSpace = 4 * pxMargin
        val margin = pxMargin
        // With four or fewer items there are no middle rows, so every item after the first two
        // gets the bottom-row offsets.
        val pivotPos: Int = if (totalItems > 4) {
            getPivotPos(totalItems)
        } else {
            -1
        }
        when {
            pos < 2 -> {
                when (pos) {
                    0 -> outRect.set(extraSpace, extraSpace, margin, margin)
                    1 -> outRect.set(0, extraSpace, extraSpace, margin)
                }
            }

            (pivotPos != -1) && (pos <= pivotPos) -> {
                when (pos % 2) {
                    0 -> outRect.set(extraSpace, 0, margin, margin)
                    1 -> outRect.set(0, 0, extraSpace, margin)
                }
            }

            else -> {
                when (pos % 2) {
                    0 -> outRect.set(extraSpace, 0, margin, extraSpace)
                    1 -> outRect.set(0, 0, extraSpace, extraSpace)
                }
            }
        }
    }

    // Last position before the bottom row.
    private fun getPivotPos(count: Int): Int =
        if (count % 2 != 0) {
            // With an odd count of 7, the pivot is 5, so position 6 alone is the bottom row.
            count - 2
        } else {
            // With an even count of 8, the pivot is 5, so positions 6 and 7 form the bottom row.
            count - 3
        }


}
