package com.renrotix.v3.mcore.core.helpers

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

/**
 * Both helpers swallow exceptions and never throw to the caller.
 */
object ColorHelper {

    /**
     * parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color, so "#FF0000" and "red" pass but
     * "#F00" fails.
     */
    fun isValidColor(string: String): Boolean {
        return try {
            Color.parseColor(string)
            true
        } catch (ignored: Exception) {
            false
        }
    }

    /**
     * color may be a resource id or an ARGB value.
     */
    fun getColor(context: Context, color: Int): Int {
        return try {
            ContextCompat.getColor(context, color)
        } catch (ignored: Exception) {
            // Fall back to the raw value when it is not a color resource id
            color
        }
    }
}
