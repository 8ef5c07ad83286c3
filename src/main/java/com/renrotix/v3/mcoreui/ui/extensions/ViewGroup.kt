package com.renrotix.v3.mcoreui.ui.extensions

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * @param layoutRes: Int
 * @param attachToRoot: Boolean
 */
inline fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)


/**
 * [ViewGroup.mInflate]
 *
 * @param layoutRes
 * @param attachToRoot
 */
@Suppress("RedundantVisibilityModifier")
public inline fun ViewGroup.mInflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * [ViewGroup.mColor]
 *
 * @param colorResource
 * @return Int
 */
@Suppress("RedundantVisibilityModifier")
public inline fun ViewGroup.mColor(@ColorRes colorResource: Int = 0): Int =
    ContextCompat.getColor(this.context, colorResource)

/**
 * [ViewGroup.mDrawable]
 *
 * @param drawableResource
 * @return Drawable?
 */
@Suppress("RedundantVisibilityModifier")
public inline fun ViewGroup.mDrawable(drawableResource: Int = 0): Drawable? =
    this.context?.let { ContextCompat.getDrawable(it, drawableResource) }
/**
 * @param colorResource: Int
 */
inline fun LinearLayout.mColor(colorResource: Int = 0): Int =
    ContextCompat.getColor(this.context, colorResource)
/**
 * @param drawableResource: Int
 */
inline fun LinearLayout.mDrawable(drawableResource: Int = 0): Drawable? =
    this.context?.let { ContextCompat.getDrawable(it, drawableResource) }
/**
 * [LinearLayout.mSetBackgroundDrawable] Providing compatible method for deprecation
 * setBackgroundDrawable.
 *
 * @param bitmapDrawable: BitmapDrawable?
 */
inline fun LinearLayout.mSetBackgroundDrawable(bitmapDrawable: BitmapDrawable?)
{
    // The background property maps to setBackground, available from API 16. Earlier devices fall
    // back to the deprecated setBackgroundDrawable. Null clears the background.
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
 * [LinearLayout.mSetBackgroundDrawable] Providing compatible method for deprecation
 * setBackgroundDrawable.
 *
 * @param drawable: Drawable?
 */
inline fun LinearLayout.mSetBackgroundDrawable(drawable: Drawable?)
{
    // This is the same API 16 split as the BitmapDrawable overload, accepting any Drawable.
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
/**
 * @param drawableResource: Int
 */

inline fun FrameLayout.mVectorDrawable(drawableResource: Int = 0): Drawable? =
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
    {
        // Up to API 23 the drawable is loaded through AppCompatResources.
        AppCompatResources.getDrawable(this.context, drawableResource)
    }
    else
    {
        // From API 24, ContextCompat loads the resource directly, without the AppCompatResources
        // path used up to API 23.
        ContextCompat.getDrawable(this.context, drawableResource)
    }
