/*
 * Reformats date strings from one pattern to another, and wraps SimpleDateFormat so that null
 * input yields null instead of an exception.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Formatos de fecha-hora a un formato diferente.
 */
@Throws(ParseException::class)
fun String.mFormatDate(format: String, nFormat: String): String {
    // Both patterns use the default locale. Unparseable text throws ParseException to the caller,
    // and a null parse result falls back to the current time.
    val sdf = SimpleDateFormat(format)
    val date = sdf.parse(this)
    val fmt = SimpleDateFormat(nFormat)
    return fmt.format(date ?: Date())
}

fun SimpleDateFormat.mParse(source: String?): Date? {
    var nSourceString: Date? = null
    if(source != null){
        var nDate: Date? = null
        // A parse failure is swallowed and gives null, the same as null input.
        try { nDate = this.parse(source) } catch (e: ParseException){}
        nSourceString = nDate
    }
    return nSourceString
}

fun SimpleDateFormat.mFormat(source: Date?): String? {
    var nSourceString: String? = null
    if(source != null){
        // Returned only when format throws. Null input returns null.
        var nDateFormat: String? = "Fecha formato inválido"
        try { nDateFormat = this.format(source) } catch (e: Exception){}
        nSourceString = nDateFormat
    }
    return nSourceString
}
