/*
 * Drives a menu of one main floating button and three secondary buttons plus a container view,
 * which toggle together between a hidden and an expanded state. setUp must run first: it stores
 * the views through weak references, loads the six view animations and gives the main button a
 * click listener that alternates expandFAB and hideFAB using a boolean flag. Expanding adds
 * size-scaled offsets to each secondary button's right and bottom margins, plays its show
 * animation, makes it clickable and circular-reveals the container; hiding subtracts the same
 * offsets and reverses each step. All state lives in this singleton, so it drives one menu at a
 * time.
 */
package com.renrotix.v3.mcoreui.ui.floating

import android.animation.Animator
import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renrotix.v3.mcoreui.ui.R
import java.lang.ref.WeakReference
import kotlin.reflect.KProperty

/**
 * Implementation class for Floating Action Button (FAB)
 */
object CircularFloatingHelper {

    /**
     * Held through the Weak delegate so the singleton does not keep the views alive; once a view
     * is collected, reads return null and the safe calls below skip it.
     */
    var flayFabs: View? by Weak<View>()
    var fab: FloatingActionButton? by Weak<FloatingActionButton>()
    var fab1: FloatingActionButton? by Weak<FloatingActionButton>()
    var fab2: FloatingActionButton? by Weak<FloatingActionButton>()
    var fab3: FloatingActionButton? by Weak<FloatingActionButton>()

    /**
     * Assigning null clears the reference, so the getter returns null both before any assignment
     * and after the referent is collected.
     */
    private class Weak<T> {
        private var ref: WeakReference<T>? = null
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T? = ref?.get()
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
            ref = value?.let { WeakReference(it) }
        }
    }
    /**
     * Used only to build the fallback size of 0 - 50 = -50 when a secondary button reference is
     * null.
     */
    private var padding = 50
    /**
     * True while expanded; only the main button's click listener flips it, right after each expand
     * or hide call.
     */
    private var FAB_Status = false
    /**
     * Assigned by setUp and null until then; each show animation pairs with the hide animation of
     * the same number.
     */
    var show_fab_1: Animation? = null
    var hide_fab_1: Animation? = null
    var show_fab_2: Animation? = null
    var hide_fab_2: Animation? = null
    var show_fab_3: Animation? = null
    var hide_fab_3: Animation? = null

    /**
     * Hide FABs
     */
    internal fun hideFAB() {
        // Start at the fallback size and are replaced by the real pixel size below whenever the
        // button is present.
        var fab1Width = 0 - padding
        var fab2Width = 0 - padding
        var fab3Width = 0 - padding
        var fab1Height = 0 - padding
        var fab2Height = 0 - padding
        var fab3Height = 0 - padding
        // View.width is a non-null Int, so fab1?.width is null only when fab1 itself is null.
        if (fab1?.width != null) fab1Width = fab1?.width!!
        if (fab1?.height != null) fab1Height = fab1?.height!!
        if (fab2?.width != null) fab2Width = fab2?.width!!
        if (fab2?.height != null) fab2Height = fab2?.height!!
        if (fab3?.width != null) fab3Width = fab3?.width!!
        if (fab3?.height != null) fab3Height = fab3?.height!!
        //floating Action Button 1
        val layoutParams = fab1?.getLayoutParams() as FrameLayout.LayoutParams
        // Moves fab1 mostly sideways: for a 56 px button the right margin drops by (56 *
        // 2.55).toInt() = 142 and the bottom margin by (56 * 0.375).toInt() = 21. Because
        // expandFAB adds the same truncated amounts, alternating calls return the margins to their
        // start while the size stays unchanged.
        layoutParams.rightMargin -= (fab1Width * 2.55).toInt()
        layoutParams.bottomMargin -= (fab1Height * 0.375).toInt()
        fab1?.layoutParams = layoutParams
        fab1?.startAnimation(hide_fab_1)
        fab1?.isClickable = false
        //Floating Action Button 2
        val layoutParams2 = fab2?.getLayoutParams() as FrameLayout.LayoutParams
        // Moves fab2 diagonally: 2.25 on both axes gives 126 px each for a 56 px button.
        layoutParams2.rightMargin -= (fab2Width * 2.25).toInt()
        layoutParams2.bottomMargin -= (fab2Height * 2.25).toInt()
        fab2?.layoutParams = layoutParams2
        fab2?.startAnimation(hide_fab_2)
        fab2?.isClickable = false
        //Floating Action Button 3
        val layoutParams3 = fab3?.getLayoutParams() as FrameLayout.LayoutParams
        // Mirrors fab1 with the axes swapped: 21 px to the right margin and 142 px to the bottom
        // margin for a 56 px button.
        layoutParams3.rightMargin -= (fab3Width * 0.375).toInt()
        layoutParams3.bottomMargin -= (fab3Height * 2.55).toInt()
        fab3?.layoutParams = layoutParams3
        fab3?.startAnimation(hide_fab_3)
        fab3?.isClickable = false
        // Circular hide of the FABs container
        flayFabs?.let { self ->
            val cx = self.measuredWidth / 2
            val cy = self.measuredHeight / 2
            // get the initial radius for the clipping circle
            val finalRadiusFabs = self.width / 2

            // The circular clip exists only from Lollipop on; on older versions this method leaves
            // the container's visibility as it is. The radius shrinks from half the width to zero
            // about the centre.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // create the animation (the final radius is zero)
                val anim = ViewAnimationUtils.createCircularReveal(self, cx, cy, finalRadiusFabs.toFloat(), 0f)
                anim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    // The container becomes INVISIBLE only once the clip has fully closed, so it
                    // stays drawn while shrinking; a cancelled animation leaves it visible.
                    override fun onAnimationEnd(animator: Animator) {
                        self.visibility = View.INVISIBLE
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                anim.interpolator = AccelerateDecelerateInterpolator()
                // Delays the shrink by 100 ms before it starts.
                anim.startDelay = 100
                anim.start()
            }
        }
        // Swaps the main button's icon back to the collapsed state image.
        fab?.setImageResource(R.drawable.ic_mfab_more)

    }

    /**
     * Expand FABs
     */
    internal fun expandFAB() {
        var fab1Width = 0 - padding
        var fab2Width = 0 - padding
        var fab3Width = 0 - padding
        var fab1Height = 0 - padding
        var fab2Height = 0 - padding
        var fab3Height = 0 - padding
        if (fab1?.width != null) fab1Width = fab1?.width!!
        if (fab1?.height != null) fab1Height = fab1?.height!!
        if (fab2?.width != null) fab2Width = fab2?.width!!
        if (fab2?.height != null) fab2Height = fab2?.height!!
        if (fab3?.width != null) fab3Width = fab3?.width!!
        if (fab3?.height != null) fab3Height = fab3?.height!!
        //Floating Action Button 1
        val layoutParams = fab1?.getLayoutParams() as FrameLayout.LayoutParams
        layoutParams.rightMargin += (fab1Width * 2.55).toInt()
        layoutParams.bottomMargin += (fab1Height * 0.375).toInt()
        fab1?.layoutParams = layoutParams
        fab1?.startAnimation(show_fab_1)
        fab1?.isClickable = true
        //Floating Action Button 2
        val layoutParams2 = fab2?.getLayoutParams() as FrameLayout.LayoutParams
        layoutParams2.rightMargin += (fab2Width * 2.25).toInt()
        layoutParams2.bottomMargin += (fab2Height * 2.25).toInt()
        fab2?.layoutParams = layoutParams2
        fab2?.startAnimation(show_fab_2)
        fab2?.isClickable = true
        //Floating Action Button 3
        val layoutParams3 = fab3?.getLayoutParams() as FrameLayout.LayoutParams
        layoutParams3.rightMargin += (fab3Width * 0.375).toInt()
        layoutParams3.bottomMargin += (fab3Height * 2.55).toInt()
        fab3?.layoutParams = layoutParams3
        fab3?.startAnimation(show_fab_3)
        fab3?.isClickable = true
        // Circular reveal FAB container
        flayFabs?.let { self ->
            val cx = self.measuredWidth / 2
            val cy = self.measuredHeight / 2
            // get the final radius for the clipping circle
            val finalRadiusFabs = Math.max(self.width, self.height / 2)

            // The reveal grows from zero to max(width, height / 2); for a 300 by 400 px container
            // that is max(300, 200) = 300 px, over 200 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // create the animator for this view (the start radius is zero)
                val anim = ViewAnimationUtils.createCircularReveal(self, cx, cy , 0f, finalRadiusFabs.toFloat())

                anim.interpolator = AccelerateDecelerateInterpolator()
                anim.duration = 200
                // make the view visible and start the animation
                self.visibility = View.VISIBLE
                anim.start()
            }
        }
        // Shows the close icon while the menu is expanded.
        fab?.setImageResource(R.drawable.ic_mfab_close)

    }

    /**
     * Binds the FABs and their container, loads the show/hide animations and wires the click actions.
     */
    fun setUp (
        mFab: FloatingActionButton,
        mFlayFabs: View,
        mFab1: FloatingActionButton,
        mFab2: FloatingActionButton,
        mFab3: FloatingActionButton,
        mFab1Action: () -> Unit,
        mFab2Action: () -> Unit,
        mFab3Action: () -> Unit,
        mContext: Context
    ) {
        // Binding must come before the listeners below, which read these delegated properties and
        // would skip null views.
        fab = mFab
        flayFabs = mFlayFabs
        fab1 = mFab1
        fab2 = mFab2
        fab3 = mFab3

        show_fab_1 = AnimationUtils.loadAnimation(mContext, R.anim.fab1_show)
        hide_fab_1 = AnimationUtils.loadAnimation(mContext, R.anim.fab1_hide)
        show_fab_2 = AnimationUtils.loadAnimation(mContext, R.anim.fab2_show)
        hide_fab_2 = AnimationUtils.loadAnimation(mContext, R.anim.fab2_hide)
        show_fab_3 = AnimationUtils.loadAnimation(mContext, R.anim.fab3_show)
        hide_fab_3 = AnimationUtils.loadAnimation(mContext, R.anim.fab3_hide)

        // Resets the state so a repeated setUp starts from the collapsed state, matching the icon
        // set next.
        FAB_Status = false
        fab?.setImageResource(R.drawable.ic_mfab_more)
        // Each tap alternates expand and hide; the flag is updated only after the call returns.
        fab?.setOnClickListener { if (!FAB_Status) {
            expandFAB()
            FAB_Status = true
        } else {
            hideFAB()
            FAB_Status = false
        }
        }
        // Secondary taps run only the caller's action; the menu is not collapsed here.
        fab1?.setOnClickListener {
            mFab1Action()
        }
        fab2?.setOnClickListener {
            mFab2Action()
        }
        fab3?.setOnClickListener {
            mFab3Action()
        }
    }
}
