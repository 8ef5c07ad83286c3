package com.renrotix.v3.mcore.core.helpers

import android.content.res.Resources

/**
 * Converts between dp and pixels with the screen's density.
 */
class ScreenHelper {

    private val density: Float get() = Resources.getSystem().displayMetrics.density

    fun dpToPx(dp: Int): Int = Math.round(dp * density)

    fun pxToDp(px: Int): Int = Math.round(px / density)
}
