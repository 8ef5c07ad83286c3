/*
 * Extension functions that turn an HTML string into a styled Spanned, choosing the parsing call by
 * Android version.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

/**
 * From API 24 (N) the legacy mode flag is passed; older devices use the one-argument call.
 */
fun String.toHtmlSupport(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    Html.fromHtml(this)
}

fun String.mToHtmlSupport(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    Html.fromHtml(this)
}
