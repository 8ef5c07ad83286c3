/*
 * Tints a drawable by setting a blend-mode color filter, replacing any filter already set.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import android.graphics.drawable.Drawable

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

fun Drawable.mColorFilter(color: Int, blendModeCompat: BlendModeCompat) {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        color,
        blendModeCompat
    )
}
