/*
 * Holds two optional string fields, either of which may be null.
 */
package com.renrotix.v3.modules.mdoctors.data.model

data class MSExtraData(
    val codigo_horario: String?,
    val nro_turno: String?
)
