/*
 * Declares operations for sliding a view up or down, revealing it from the center and fading it
 * in. Overloads take an AnimationListener or an end Runnable so callers can react when the motion
 * finishes. Operations that need a Context receive it as an argument.
 */
package com.renrotix.v3.mcoreui.ui.behaviors

import android.content.Context
import android.view.View
import android.view.animation.Animation.AnimationListener

interface AnimationViewBehavior {
    fun moveFullUp(view: View)
    fun moveFullUp(view: View, listener: AnimationListener?)
    fun moveUp(view: View, distance: Float)
    fun moveUp(view: View, distance: Float, endAction: Runnable)
    fun moveDown(view: View, distance: Float)
    fun moveFullDown(context: Context, view: View)
    fun moveFullDown(context: Context, view: View, listener: AnimationListener?)
    fun appearFromCenter(context: Context, view: View, anim: Int, listener: AnimationListener)

    fun showAlpha(view: View)
    fun showAlpha(view: View, endAction: Runnable)
}
