/*
 * Bundles a list of MSchedule entries with an integer id and a string.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MSchedules(
    val idproveedor: Int,
    val proveedor: String,
    val horarios: List<MSchedule>
) : Serializable
