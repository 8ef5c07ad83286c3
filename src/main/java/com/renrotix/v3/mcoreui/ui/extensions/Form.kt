/*
 * Checks that a string is non-empty and matches Android's email address pattern.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import android.util.Patterns

fun String.mIsValidEmail(): Boolean {
    return isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
