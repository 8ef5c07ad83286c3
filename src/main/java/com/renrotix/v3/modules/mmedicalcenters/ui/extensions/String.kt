/*
 * An extension that parses an HTML string into a Spanned, using legacy mode on API 24 and above.
 */
package com.renrotix.v3.modules.mmedicalcenters.ui.extensions

import android.os.Build
import android.text.Html
import android.text.Spanned

fun String.toHtmlSupport(): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
} else {
    Html.fromHtml(this)
}
