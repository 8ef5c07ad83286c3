/*
 * Receives the zero-based month after each page change, and each tapped day.
 */
package com.renrotix.v3.mcoreui.components.calendar

import com.renrotix.v3.mcoreui.components.calendar.model.Day

interface MCalendarViewListener {
    fun changeMonth(month: Int)
    fun selectedDay(day: Day)
}
