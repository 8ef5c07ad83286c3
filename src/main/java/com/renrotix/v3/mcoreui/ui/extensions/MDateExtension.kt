/*
 * Formats dates for display with Spanish day and month names or as 24-hour time, and parses
 * strings into dates. formatToHeader writes into one shared, lazily created Calendar, so every
 * call changes state that all later calls read.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * One instance for the whole process. Each formatToHeader call overwrites its time before reading
 * any fields.
 */
val calendar: Calendar by lazy {
    Calendar.getInstance()
}

/**
 * Formateo en HH:mm
 */
fun Date.formatToServerTimeDefaults(): String {
    // For example, five past two in the afternoon gives "14:05".
    val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
    return sdf.format(this)
}

/**
 * Se formatea una fecha en el tipo: Lunes 28 Marzo
 */
fun Date.formatToHeader(): String? {
    calendar.time = this
    // A Wednesday, 28 March, gives "Miércoles 28 Marzo". The day of the month is not zero-padded.
    val nameOfDay: String = dayOfDate(calendar.get(Calendar.DAY_OF_WEEK))
    val dayOfMonth: String = calendar.get(Calendar.DAY_OF_MONTH).toString()
    val month: String = monthOfDate(calendar.get(Calendar.MONTH))
    return "$nameOfDay $dayOfMonth $month"
}

@Throws(ParseException::class)
fun String.toDate(format: String): Date? {
    val sdf = SimpleDateFormat(format)
    // Uses the default locale and throws ParseException on unparseable text.
    return sdf.parse(this)
}

fun dayOfDate(day: Int): String {
    when (day) {
        Calendar.SUNDAY -> return "Domingo"
        Calendar.MONDAY -> return "Lunes"
        Calendar.TUESDAY -> return "Martes"
        Calendar.WEDNESDAY -> return "Miércoles"
        Calendar.THURSDAY -> return "Jueves"
        Calendar.FRIDAY -> return "Viernes"
        Calendar.SATURDAY -> return "Sábado"
    }
    // Values outside Calendar's SUNDAY to SATURDAY range (1 to 7) give an empty string.
    return ""
}

fun monthOfDate(month: Int): String {
    when (month) {
        Calendar.JANUARY -> return "Enero"
        Calendar.FEBRUARY -> return "Febrero"
        Calendar.MARCH -> return "Marzo"
        Calendar.APRIL -> return "Abril"
        Calendar.MAY -> return "Mayo"
        Calendar.JUNE -> return "Junio"
        Calendar.JULY -> return "Julio"
        Calendar.AUGUST -> return "Agosto"
        Calendar.SEPTEMBER -> return "Septiembre"
        Calendar.OCTOBER -> return "Octubre"
        Calendar.NOVEMBER -> return "Noviembre"
        Calendar.DECEMBER -> return "Diciembre"
    }
    // Month constants start at zero, with JANUARY as 0. Anything outside 0 to 11 gives an empty
    // string.
    return ""
}
