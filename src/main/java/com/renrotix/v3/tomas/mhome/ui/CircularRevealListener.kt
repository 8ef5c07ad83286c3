package com.renrotix.v3.tomas.mhome.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the panel when its closing circular reveal ends.
 */
class CircularRevealListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
    }
}

/** The same listener, for the library's reveal used below Lollipop. */
typealias SupportCircularRevealListener = CircularRevealListener
