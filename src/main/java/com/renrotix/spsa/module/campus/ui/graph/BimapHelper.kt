package com.renrotix.spsa.module.campus.ui.graph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Turns the map's icons into bitmaps: a bitmap drawable gives its own bitmap, any other drawable
 * (a vector, a shape) is drawn at its intrinsic size (at least 1x1) into a new one.
 */
object BimapHelper {

    fun imgResToBitmap(context: Context, @DrawableRes id: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, id)!!
        if (drawable is BitmapDrawable && drawable.bitmap != null) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1),
            drawable.intrinsicHeight.coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
