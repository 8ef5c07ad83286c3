/*
 * Helpers for RecyclerView adapters that resolve drawables and colors from a possibly null
 * context, show toasts and build linear or radial gradients. The receiver adapter is never used
 * and only scopes the functions to adapter code.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

private fun buildToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, duration).show()
}

fun RecyclerView.Adapter<*>.mDrawable(context: Context?, drawableResource: Int = 0): Drawable? {
    // A null context returns null. Otherwise the resource id, including the default 0, is passed
    // on unchanged.
    context?.let { return ContextCompat.getDrawable(it, drawableResource) }
    return null
}

fun RecyclerView.Adapter<*>.mColor(context: Context?, colorResource: Int = 0): Int {
    context?.let { return ContextCompat.getColor(it, colorResource) }
    // 0 is also the transparent color int, so a missing context looks the same as a transparent
    // result.
    return 0
}

fun RecyclerView.Adapter<*>.mToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
    buildToast(context, message, duration)
}

fun RecyclerView.Adapter<*>.mGradientDrawable(
    pairColor: Pair<Int, Int>,
    orientation: GradientDrawable.Orientation
): GradientDrawable {
    // Runs from first to second along the orientation; TOP_BOTTOM, for example, puts first at the
    // top.
    return GradientDrawable(
        orientation,
        intArrayOf(
            pairColor.first,
            pairColor.second
        )
    )
}

fun RecyclerView.Adapter<*>.mRadialGradientDrawable(
    colorArray: IntArray,
    radius : Float,
    orientation: GradientDrawable.Orientation? = null
): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.gradientType = GradientDrawable.RADIAL_GRADIENT
    // A null orientation leaves GradientDrawable's default in place.
    orientation?.let { drawable.orientation = it }
    drawable.colors = colorArray
    drawable.gradientRadius = radius
    return drawable
}
