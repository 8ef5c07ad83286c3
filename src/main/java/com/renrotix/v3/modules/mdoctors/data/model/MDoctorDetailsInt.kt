/*
 * Doctor details payload: the doctor, a type code, and schedule lists keyed by string.
 */
package com.renrotix.v3.modules.mdoctors.data.model

import com.renrotix.v3.mcore.domain.model.MDoctor

data class MDoctorDetailsInt(
        val medico: MDoctor?,
        val tipo_turno: Int?,
        val turnos: Map<String, List<MScheduleId>>
)
