package com.renrotix.v3.mcoreui.ui.extensions

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

/**
 * [View.mRemoveOnGlobalLayoutListener] Providing compatible method for deprecation
 * [View.getViewTreeObserver] removeOnGlobalLayoutListener.
 *
 * @param listener the listener to remove from this view's [ViewTreeObserver].
 */
inline fun View.mRemoveOnGlobalLayoutListener(listener: ViewTreeObserver.OnGlobalLayoutListener)
{
    // removeOnGlobalLayoutListener exists only from API 16; older devices need the deprecated
    // removeGlobalOnLayoutListener, which removes the same listener.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
    {
        this.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
    else
    {
        @Suppress("DEPRECATION")
        this.viewTreeObserver.removeGlobalOnLayoutListener(listener)
    }
}

/**
 * [View.mSetBackgroundDrawable] Providing compatible method for deprecation
 * setBackgroundDrawable.
 *
 * @param bitmapDrawable: BitmapDrawable?
 */
inline fun View.mSetBackgroundDrawable(bitmapDrawable: BitmapDrawable?)
{
    // The background property maps to setBackground, added in API 16. Both branches set the same
    // drawable, and null clears the background.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
    {
        this.background = bitmapDrawable
    }
    else
    {
        @Suppress("DEPRECATION")
        this.setBackgroundDrawable(bitmapDrawable)
    }
}

/**
 * [View.mSetBackgroundDrawable] Providing compatible method for deprecation
 * setBackgroundDrawable.
 *
 * @param drawable: Drawable?
 */
inline fun View.mSetBackgroundDrawable(drawable: Drawable?)
{
    // This is the same API 16 split as the BitmapDrawable overload, for any Drawable.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
    {
        this.background = drawable
    }
    else
    {
        @Suppress("DEPRECATION")
        this.setBackgroundDrawable(drawable)
    }
}
