/*
 * Converts color strings such as "#FF0000" to color ints, and falls back to the library's
 * colorPrimary resource when parsing throws.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.renrotix.v3.mcoreui.ui.R

@ColorInt
fun String.validColor(context: Context): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        ContextCompat.getColor(context, R.color.colorPrimary)
    }
}


@ColorInt
fun String.mValidColor(context: Context): Int {
    return try {
        Color.parseColor(this)
    } catch (e: Exception) {
        ContextCompat.getColor(context, R.color.colorPrimary)
    }
}

@ColorInt
@JvmName("mValidColorOf")
fun mValidColor(color: String, context: Context): Int = color.mValidColor(context)
