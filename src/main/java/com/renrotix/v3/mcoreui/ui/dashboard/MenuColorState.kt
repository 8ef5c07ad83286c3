/*
 * Builds two-state ColorStateLists for checkable items, either from color resource ids or from
 * color strings. The checked state set comes first and an empty state set comes last, so the empty
 * set acts as the fallback for every unchecked state.
 */
package com.renrotix.v3.mcoreui.ui.dashboard

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat

class MenuColorState {

    /** Create color state on runtime */
    fun selectorText(context: Context, normal: Int, checked: Int): ColorStateList {
        // Order matters because ColorStateList uses the first matching state set, and an empty set
        // matches any state.
        return ColorStateList(
            arrayOf( //Color state
                intArrayOf(android.R.attr.state_checked), intArrayOf()
            ),
            intArrayOf( //Color values
                ContextCompat.getColor(context, checked), ContextCompat.getColor(context, normal)
            )
        )
    }

    /** Create color state on runtime from string */
    @Throws(Exception::class)
    fun selectorText(normal: String, checked: String): ColorStateList {
        val mNormal: Int
        val mChecked: Int
        // A parse failure is rethrown as a plain Exception that names the bad argument, and an
        // invalid normal color stops the method before checked is parsed.
        try {
            mNormal = Color.parseColor(normal) //Use it for normal color
        } catch (e: Exception) {
            throw Exception("Invalid normal color")
        }

        try {
            mChecked = Color.parseColor(checked) //Use it for checked state
        } catch (e: Exception) {
            throw Exception("Invalid checked color")
        }

        return ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf()
            ),
            intArrayOf(mChecked, mNormal)
        )
    }
}
