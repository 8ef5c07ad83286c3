/*
 * Drops a whole inserted chunk by returning an empty replacement as soon as any character is a
 * surrogate half or an other-symbol; returning null keeps it.
 */
package com.renrotix.v3.modules.msearch.ui

import android.text.InputFilter
import android.text.Spanned

internal object EmojiFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): String? {

        for (index in start until end) {
            val type = Character.getType(source[index])

            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
        }

        return null
    }
}
