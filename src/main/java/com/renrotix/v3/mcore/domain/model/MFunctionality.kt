/*
 * Immutable serializable record; as a data class, its equality and copy cover all six fields.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MFunctionality(
    val idfuncionalidad: Int,
    val nombre: String?,
    val color: String?,
    val img: String?,
    val subfunc: Int,
    val idgroup: Int
): Serializable
