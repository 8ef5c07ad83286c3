package com.renrotix.v3.mcoreui.ui.animation.circularreveal.animation

import android.animation.Animator
import android.animation.TimeInterpolator
import android.view.View

/**
 * A circular reveal animator of the platform, with a reverse() that returns the animation from
 * the end radius back to the start one (same duration and interpolator, its own listeners).
 */
class SupportAnimator internal constructor(
    private val view: View,
    private val centerX: Int,
    private val centerY: Int,
    private val startRadius: Float,
    private val endRadius: Float
) {

    private val animator: Animator =
        android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius)

    var interpolator: TimeInterpolator?
        get() = animator.interpolator
        set(value) {
            animator.interpolator = value
        }

    var duration: Long
        get() = animator.duration
        set(value) {
            animator.duration = value
        }

    fun addListener(listener: Animator.AnimatorListener) = animator.addListener(listener)

    fun start() = animator.start()

    fun reverse(): SupportAnimator =
        SupportAnimator(view, centerX, centerY, endRadius, startRadius).also {
            it.interpolator = interpolator
            it.duration = duration
        }
}
