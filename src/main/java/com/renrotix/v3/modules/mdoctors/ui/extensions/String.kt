/*
 * Parses with the given pattern, and unparseable text throws ParseException.
 */
package com.renrotix.v3.modules.mdoctors.ui.extensions

import java.text.SimpleDateFormat
import java.util.Date

fun String.toDate(format: String): Date {
    return SimpleDateFormat(format).parse(this)
}
