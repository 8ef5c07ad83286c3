/*
 * Holds a doctor, dated schedule groups and a numeric type, all mutable and nullable.
 */
package com.renrotix.v3.modules.mdoctors.data.model

import com.renrotix.v3.mcore.domain.model.MDoctor

data class MDoctorSchedules(
        var doctor: MDoctor?,
        var dateList: List<MDate>?,
        var type: Int?
)
