package com.renrotix.v3.tomas.mcommons.util

import android.graphics.Color

object ColorHelper {

    /**
     * Parses a color, falling back to a default color when it can't be parsed.
     *
     * @param colorString one of the [color string formats][Color.parseColor].
     * @return the corresponding color integer.
     */
    fun parseColor(colorString: String): Int {
        // Any parse failure, including an empty or malformed string, yields the fixed fallback
        // color, so this never throws.
        return try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            Color.parseColor("#e52012")
        }
    }

}
