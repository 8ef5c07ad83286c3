/*
 * Drops a whole inserted chunk when any of its characters is neither a letter, a digit nor a space
 * character; returning null keeps it as typed.
 */
package com.renrotix.v3.modules.msearch.ui

import android.text.InputFilter
import android.text.Spanned

internal object SpecialCharsFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): String? {

        for (index in start until end) {
            val character = source[index]

            if (!Character.isLetter(character) && !Character.isDigit(character) && !Character.isSpaceChar(character)) {
                return ""
            }
        }

        return null
    }
}
