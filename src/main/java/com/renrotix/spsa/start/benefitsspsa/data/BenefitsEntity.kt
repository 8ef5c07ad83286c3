/*
 * One benefit category of a company, whose detalle list holds its entries, with missing values
 * defaulting to -1 or empty.
 */
package com.renrotix.spsa.start.benefitsspsa.data

import java.io.Serializable

class BenefitsEntity(
    val idcatbeneficiolaboral: Int? = -1,
    val idparent: Int? = -1,
    val state: Int? = -1,
    val titulo: String? = "",
    val icono: String? = "",
    val idempresa: Int? = -1,
    val detalle: List<SubBenefitsEntity>? = emptyList()
) : Serializable
