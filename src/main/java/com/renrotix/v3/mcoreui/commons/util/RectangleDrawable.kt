/*
 * Rectangle drawable with a top-to-bottom three-color gradient fill, a stroke and rounded corners,
 * all set once at construction.
 */
package com.renrotix.v3.mcoreui.commons.util

import android.graphics.drawable.GradientDrawable

class RectangleDrawable(
	startColor: Int,
	midColor: Int,
	endColor: Int,
	strokeWidth: Int,
	strokeColor: Int,
	radius: Float
) : GradientDrawable(
	GradientDrawable.Orientation.TOP_BOTTOM,
	intArrayOf(startColor, midColor, endColor)
) {

	init {
		// GradientDrawable takes the stroke width in pixels.
		setStroke(strokeWidth, strokeColor)
		shape = GradientDrawable.RECTANGLE
		cornerRadius = radius
	}
}
