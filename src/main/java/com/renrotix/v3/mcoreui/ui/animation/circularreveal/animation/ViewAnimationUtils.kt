package com.renrotix.v3.mcoreui.ui.animation.circularreveal.animation

import android.view.View

object ViewAnimationUtils {

    /**
     * A circular reveal (or hide) of view around (centerX, centerY), from startRadius to endRadius,
     * made by android.view.ViewAnimationUtils. Unlike the platform's animator, the result's
     * reverse() gives the opposite animation.
     */
    @JvmStatic
    fun createCircularReveal(view: View, centerX: Int, centerY: Int, startRadius: Float, endRadius: Float): SupportAnimator =
        SupportAnimator(view, centerX, centerY, startRadius, endRadius)
}
