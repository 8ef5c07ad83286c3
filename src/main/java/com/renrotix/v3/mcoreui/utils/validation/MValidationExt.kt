/*
 * String extension checks for usernames, mobile numbers and passwords; each one returns true only
 * when the whole string fits its rule.
 */
package com.renrotix.v3.mcoreui.utils.validation

import java.util.regex.Pattern

fun String.mIsValidUsername(regex:String = "^[a-zA-Z0-9._-]{3,20}$"): Boolean{
    return regex.toRegex().matches(this)
}

fun String.mIsValidMobile(regex: String = "^[0-9]{10}$"): Boolean{
    return Pattern.matches(regex,this)
}

fun String.mIsValidPassword(): Boolean {
    // Both bounds are exclusive, so lengths 7 to 29 pass; a six-character string fails.
    return this.length > 6 && this.length < 30
}

fun String.mIsStrongPassword(): Boolean{
    return Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[-@%\\\\[\\\\}+'!/#$^?:;,\\\\(\\\"\\\\)~`.*=&\\\\{>\\\\]<_])(?=\\S+$).{6,}$").matcher(this).matches()
}
