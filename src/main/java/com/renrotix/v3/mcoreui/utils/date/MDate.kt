package com.renrotix.v3.mcoreui.utils.date

import com.renrotix.v3.mcoreui.ui.extensions.monthOfDate
import com.renrotix.v3.mcoreui.ui.extensions.toDate
import java.text.ParseException
import java.util.Calendar
import java.util.Date

/**
 * Date patterns of the server's fields.
 */
enum class MDate(val value: String) {
    /** A day, e.g. 2019-03-28. */
    yyyyMMDD("yyyy-MM-dd"),

    /** A moment, e.g. 2019-03-28 14:05:09 (created_at fields). */
    yyyyMMDDHHmmss("yyyy-MM-dd HH:mm:ss")
}

/**
 * Parses the text with the pattern; null when it doesn't match.
 */
fun String.mToDate(format: String = MDate.yyyyMMDDHHmmss.value): Date? {
    return try {
        toDate(format)
    } catch (e: ParseException) {
        null
    }
}

/**
 * The month, from 1 (January) to 12.
 */
fun Date.mGetMonth(): Int = calendarOf(this).get(Calendar.MONTH) + 1

fun Date.mGetYear(): Int = calendarOf(this).get(Calendar.YEAR)

/**
 * The Spanish name of a month numbered from 0 (January) to 11; "" for other numbers.
 */
fun mMonthOfDate(month: Int): String = monthOfDate(month)

private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }
