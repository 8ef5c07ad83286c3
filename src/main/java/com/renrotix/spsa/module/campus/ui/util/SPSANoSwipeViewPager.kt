/*
 * ViewPager that ignores touch: it returns false from both intercept and touch handling, so users
 * cannot swipe and pages change only programmatically.
 */
package com.renrotix.spsa.module.campus.ui.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SPSANoSwipeViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return false
    }
}
