/*
 * One entry inside a benefit category that names the benefit and nests its full content in
 * detalle, which defaults to an empty SubBenefitEntity.
 */
package com.renrotix.spsa.start.benefitsspsa.data

import java.io.Serializable

class SubBenefitsEntity(
    val idbeneficiolaboral: Int? = -1,
    val idcatbeneficiolaboral: Int? = -1,
    val beneficio: String? = "",
    val state: Int? = -1,
    val icono: String? = "",
    val h_detalle: Int? = -1,
    val detalle: SubBenefitEntity? = SubBenefitEntity()
) : Serializable
