/*
 * An immutable coverage record with string tipo, deducible and cubierto values, integer plan,
 * service and company ids, and an optional nullable proveedor.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MCoverage(
    val idcobertura: String,
    val tipo: String,
    val deducible: String,
    val cubierto: String,
    val idproveedor: String,
    val idplan: Int,
    val idservicio: Int,
    val idempresa: Int,
    val state: Int,
    val proveedor: String?
) : Serializable
