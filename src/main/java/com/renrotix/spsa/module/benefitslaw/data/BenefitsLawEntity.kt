/*
 * One benefit heading of a company, with its title, state and detail entries.
 */
package com.renrotix.spsa.module.benefitslaw.data

import java.io.Serializable

class BenefitsLawEntity(
    val idempresa: Int? = -1,
    val state: Int? = -1,
    val titulo: String? = "",
    val detalle: List<SubBenefitsLawEntity>? = listOf(),
) : Serializable
