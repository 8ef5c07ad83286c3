/*
 * Serializable benefit entry with its name, state and full SubBenefitLawEntity detail.
 */
package com.renrotix.spsa.module.benefitslaw.data

import java.io.Serializable

class SubBenefitsLawEntity(
    val beneficio: String? = "",
    val h_detalle: Int? = -1,
    val state: Int? = -1,
    val detalle: SubBenefitLawEntity = SubBenefitLawEntity(),
) : Serializable
