package com.renrotix.v3.tomas.mcommons.util

import android.util.Patterns

object ValidationsHelper {

    /** A phone number: digits (with separators the phone pattern allows), at least six of them. */
    fun isNumberValid(number: String?): Boolean =
        number != null && number.count { it.isDigit() } >= 6 && Patterns.PHONE.matcher(number).matches()
}
