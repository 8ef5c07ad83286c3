package com.renrotix.v3.modules.mnotifications.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Extension method to inflate a layout into this view group.
 */
fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    // This view group is passed as the parent so its layout params apply, but the view is attached
    // only when attachToRoot is true.
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}
