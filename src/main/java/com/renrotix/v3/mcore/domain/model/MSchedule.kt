/*
 * Serializable record of three integer and three string fields, compared by value.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MSchedule(
    val idhorario: Int,
    val cmp: String,
    val idproveedor: Int,
    val hora_ini: String,
    val hora_fin: String,
    val dia: Int
) : Serializable
