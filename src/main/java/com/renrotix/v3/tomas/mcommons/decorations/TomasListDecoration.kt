package com.renrotix.v3.tomas.mcommons.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renrotix.v3.mcore.core.helpers.ScreenHelper

/**
 * Spacing of a vertical list: margin dp below each row, and above the first one too when
 * topOfFirst is set.
 */
class TomasListDecoration(margin: Int, private val topOfFirst: Boolean) : RecyclerView.ItemDecoration() {

    private val pxMargin = ScreenHelper().dpToPx(margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = pxMargin
        if (topOfFirst && parent.getChildAdapterPosition(view) == 0) {
            outRect.top = pxMargin
        }
    }
}
