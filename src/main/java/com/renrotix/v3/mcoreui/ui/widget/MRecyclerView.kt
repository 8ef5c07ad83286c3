/*
 * Lets callers choose a list layout with one call. Each call replaces the layout manager with a
 * new one built from the view's context.
 */
package com.renrotix.v3.mcoreui.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's RecyclerView, with one call for each layout its lists use.
 */
open class MRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    fun setMRecyclerLinear() {
        // Vertical list with the first item at the top, not reversed.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    fun setMRecyclerLinearHorizontal() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun setMRecyclerGrid(spanCount: Int) {
        // spanCount must be at least 1, or GridLayoutManager rejects it.
        layoutManager = GridLayoutManager(context, spanCount)
    }
}
