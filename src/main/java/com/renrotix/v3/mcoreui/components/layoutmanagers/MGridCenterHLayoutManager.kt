/*
 * Grid layout manager that centres its columns horizontally. Item width is fixed once from the
 * given parent width and dp padding, and the leftover width is split equally into left and right
 * padding.
 */
package com.renrotix.v3.mcoreui.components.layoutmanagers

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

import androidx.recyclerview.widget.GridLayoutManager

import kotlin.math.roundToInt

class MGridCenterHLayoutManager(context: Context, private val mSpanCount: Int, private val mParentWidth: Int, mPaddingH: Float) : GridLayoutManager(context, mSpanCount) {

    private var paddingH = mPaddingH
    private var itemWidth: Int

    init {
        paddingH = convertDpToPixel(paddingH, context)
        // For example, a 1000 px parent, 10 dp at density 2 (20 px) and 3 spans give (1000 - 40) /
        // 3 = 320 px.
        itemWidth = ((mParentWidth - (2 * paddingH)) / mSpanCount).toInt()
    }

    override fun getPaddingRight(): Int {
        return paddingLeft
    }

    override fun getPaddingLeft(): Int {
        // Same case: (1000 - 960) / 2 = 20 px on each side, which also absorbs truncation
        // remainders.
        return ((mParentWidth - (mSpanCount * itemWidth)) / 2F).roundToInt()
    }

    private fun convertDpToPixel(dp: Float, context: Context?): Float {
        val resources = context?.resources ?: Resources.getSystem()
        val metrics = resources.displayMetrics
        // densityDpi / 160 gives pixels per dp.
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

}
