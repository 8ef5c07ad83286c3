/*
 * Each animation goes through track, which records the view once in animated, so exit (and
 * disable, which calls it) can cancel both kinds of animation on every view it touched and then
 * forget them. Two mechanisms are mixed. Full slides and appearFromCenter start view Animations
 * with startAnimation. Partial moves and fades use ViewPropertyAnimator, which really changes
 * translationY and alpha. apply and enable do nothing.
 */
package com.renrotix.v3.mcoreui.ui.behaviors

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation

/**
 * The screen animations of the splash and login: views slide up or down, off the screen or by a
 * distance, fade in, or grow from the centre.
 */
class AnimationView(private val activity: Activity) : Behavior, AnimationViewBehavior {

    companion object {
        private const val DURATION = 500L
    }

    private val animated: MutableList<View> = mutableListOf()

    override fun apply() {}

    override fun enable() {}

    override fun disable() {
        exit()
    }

    /** Ends every animation this behavior started. */
    override fun exit() {
        animated.forEach {
            it.animate().cancel()
            it.clearAnimation()
        }
        animated.clear()
    }

    override fun moveFullUp(view: View) {
        moveFullUp(view, null)
    }

    override fun moveFullUp(view: View, listener: Animation.AnimationListener?) {
        // Moving up by the view's bottom edge, which is measured in the parent, takes its lower
        // edge to the parent's top; a bottom of 300 gives -300.
        slide(view, -(view.bottom.toFloat()), listener)
    }

    override fun moveUp(view: View, distance: Float) {
        // translationYBy adds to the current offset, so two moveUp(view, 100f) calls end 200 px
        // higher.
        track(view).animate().translationYBy(-distance).setDuration(DURATION)
    }

    override fun moveUp(view: View, distance: Float, endAction: Runnable) {
        track(view).animate().translationYBy(-distance).setDuration(DURATION).withEndAction(endAction)
    }

    override fun moveDown(view: View, distance: Float) {
        track(view).animate().translationYBy(distance).setDuration(DURATION)
    }

    override fun moveFullDown(context: Context, view: View) {
        moveFullDown(context, view, null)
    }

    override fun moveFullDown(context: Context, view: View, listener: Animation.AnimationListener?) {
        val screenHeight = context.resources.displayMetrics.heightPixels
        // This is the distance from the view's top to the screen height, both in px; a top of 400
        // on a 1920 px screen slides the view 1520 down.
        slide(view, (screenHeight - view.top).toFloat(), listener)
    }

    override fun appearFromCenter(context: Context, view: View, anim: Int, listener: Animation.AnimationListener) {
        val animation = AnimationUtils.loadAnimation(context, anim)
        animation.setAnimationListener(listener)
        // The view is made visible first so that the animation has something to draw.
        view.visibility = View.VISIBLE
        track(view).startAnimation(animation)
    }

    override fun showAlpha(view: View) {
        // Starting at 0 makes the fade run from fully transparent, even when the view was already
        // showing.
        view.alpha = 0f
        track(view).animate().alpha(1f).setDuration(DURATION)
    }

    override fun showAlpha(view: View, endAction: Runnable) {
        view.alpha = 0f
        track(view).animate().alpha(1f).setDuration(DURATION).withEndAction(endAction)
    }

    private fun slide(view: View, distance: Float, listener: Animation.AnimationListener?) {
        val animation = TranslateAnimation(0f, 0f, 0f, distance).apply {
            duration = DURATION
            // fillAfter keeps the view drawn at the end position, but its layout position and
            // touch area stay where they were.
            fillAfter = true
            setAnimationListener(listener)
        }
        track(view).startAnimation(animation)
    }

    private fun track(view: View): View {
        // The contains check keeps each view in the list once, however many animations it gets.
        if (!animated.contains(view)) animated.add(view)
        return view
    }
}
