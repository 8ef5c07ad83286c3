/*
 * Describes one calendar cell: day number, state, date and an optional event with its color.
 */
package com.renrotix.v3.mcoreui.components.calendar.model

import android.os.Parcelable
import java.io.Serializable
import java.util.Calendar

data class Day(
    val dia: Int,
    val enable: Boolean,
    val selected: Boolean = false,
    var calendar: Calendar,
    var event: Parcelable? = null,
    var eventColor: String? = "#3e4981"
) : Serializable
