/*
 * Formats dates as an hour-minute string or as a Spanish "weekday day month" header, and parses
 * strings into dates. The header path sets one lazily created Calendar, shared at top level, to
 * the date. It then reads the weekday, day of month and month, and maps the two indexes to Spanish
 * names.
 */
package com.renrotix.v3.modules.mdoctors.ui.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.formatToServerTimeDefaults(): String =
    SimpleDateFormat("HH:mm", Locale.getDefault()).format(this)

fun Date.formatToHeader(): String {
    // This overwrites the shared calendar's time, so its fields reflect only the latest call.
    calendar.time = this
    // DAY_OF_WEEK starts at 1 (Sunday), dayOfDate starts at 0
    val dayOfTheWeek = dayOfDate(calendar.get(Calendar.DAY_OF_WEEK) - 1)
    val dayMonth = calendar.get(Calendar.DAY_OF_MONTH)
    val month = monthOfDate(calendar.get(Calendar.MONTH))
    // For example, Sunday 5 May gives weekday 1 minus 1, which is 0 ("Domingo"), and month 4
    // ("Mayo"), so the result is "Domingo 5 Mayo".
    return "$dayOfTheWeek $dayMonth $month"
}

val calendar: Calendar by lazy {
    Calendar.getInstance()
}

@Throws(ParseException::class)
fun String.toDate(format: String): Date? {
    return SimpleDateFormat(format).parse(this)
}

fun monthOfDate(monthNumber: Int): String {
    var month = ""
    // An index outside 0..11 matches no branch, so the empty default is returned.
    when (monthNumber) {
        0 -> month = "Enero"
        1 -> month = "Febrero"
        2 -> month = "Marzo"
        3 -> month = "Abril"
        4 -> month = "Mayo"
        5 -> month = "Junio"
        6 -> month = "Julio"
        7 -> month = "Agosto"
        8 -> month = "Septiembre"
        9 -> month = "Octubre"
        10 -> month = "Noviembre"
        11 -> month = "Diciembre"
    }
    return month
}

fun dayOfDate(dayNumber: Int): String {
    var day = ""
    when (dayNumber) {
        0 -> day = "Domingo"
        1 -> day = "Lunes"
        2 -> day = "Martes"
        3 -> day = "Miércoles"
        4 -> day = "Jueves"
        5 -> day = "Viernes"
        6 -> day = "Sábado"
    }
    return day
}
