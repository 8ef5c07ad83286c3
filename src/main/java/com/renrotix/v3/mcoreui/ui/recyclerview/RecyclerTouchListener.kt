/*
 * Passes each touch event into a GestureDetector without claiming the gesture. A finished tap
 * becomes onClick and a held press becomes onLongClick, each with the child under the finger and
 * its adapter position.
 */
package com.renrotix.v3.mcoreui.ui.recyclerview

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Turns taps and long presses on a RecyclerView's items into RecyclerClickListener calls with the
 * item's adapter position.
 */
class RecyclerTouchListener(
    context: Context?,
    private val recyclerView: RecyclerView,
    private val clickListener: RecyclerClickListener?
) : RecyclerView.OnItemTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true makes onTouchEvent report the lift of a tap, which onInterceptTouchEvent
        // turns into onClick.
        override fun onSingleTapUp(e: MotionEvent): Boolean = true

        override fun onLongPress(e: MotionEvent) {
            // A long press on the gap between items finds no child and is dropped.
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
            clickListener?.onLongClick(child, recyclerView.getChildAdapterPosition(child))
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child))
        }
        // The gesture is never claimed, so the list still scrolls and its children keep their own
        // clicks.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
