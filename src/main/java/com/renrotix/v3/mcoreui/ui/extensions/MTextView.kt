/*
 * Makes text in a view clickable and applies text appearance styles. mAutoLink first links every
 * pattern Linkify knows. It then adds phone matches with the caller's scheme and sets a movement
 * method so the links respond to taps.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import com.renrotix.v3.mcoreui.ui.widget.MTextView

fun TextView.mAutoLink(scheme: String = "tel:") {
    Linkify.addLinks(this, Linkify.ALL)
    // Second pass for phone numbers: the scheme is prefixed to each match, and Linkify's phone
    // filters choose which matches qualify and strip the formatting.
    Linkify.addLinks(
        this,
        Patterns.PHONE,
        scheme,
        Linkify.sPhoneNumberMatchFilter,
        Linkify.sPhoneNumberTransformFilter
    )
    movementMethod = LinkMovementMethod.getInstance()
}

fun MTextView.mAutoLink(scheme: String = "tel:") {
    Linkify.addLinks(this, Linkify.ALL)
    Linkify.addLinks(
        this,
        Patterns.PHONE,
        scheme,
        Linkify.sPhoneNumberMatchFilter,
        Linkify.sPhoneNumberTransformFilter
    )
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.mApplyStyle(styleId: Int, refreshUI: Boolean = true) {
    TextViewCompat.setTextAppearance(this, styleId)

    // Pass false to skip redrawing and relayout, for example when the style is applied before the
    // view is laid out.
    if (refreshUI) {
        invalidate()
        requestLayout()
    }
}
