/*
 * Pairs a title with the schedule entries listed under it.
 */
package com.renrotix.v3.modules.mdoctors.data.model

data class MDate(
        var title: String,
        var schedules: List<MScheduleId>
)
