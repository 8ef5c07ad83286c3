/*
 * Serializable value record of a clinic, compared by all five fields.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MClinic(
    val id: Int,
    val cmp: String,
    val idproveedor: String,
    val state: Int,
    val proveedor: String
) : Serializable
