package com.renrotix.v3.mcoreui.utils.date

import com.renrotix.v3.mcoreui.ui.extensions.toDate
import java.text.ParseException
import java.util.Date

/** Date patterns of the values the servers send. */
enum class MDate(val value: String) {
    yyyyMMDD("yyyy-MM-dd"),
    yyyyMMDDHHmmss("yyyy-MM-dd HH:mm:ss")
}

/** The date this text stands for in the given pattern, or null when it doesn't match. */
fun String.mToDate(format: String = MDate.yyyyMMDDHHmmss.value): Date? {
    return try {
        toDate(format)
    } catch (e: ParseException) {
        null
    }
}
