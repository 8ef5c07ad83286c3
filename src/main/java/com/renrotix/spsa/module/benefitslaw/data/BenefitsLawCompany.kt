/*
 * Serializable list of benefit entries grouped under one company id.
 */
package com.renrotix.spsa.module.benefitslaw.data

import java.io.Serializable

class BenefitsLawCompany(
    val id_empresa: Int? = -1,
    val data: List<BenefitsLawEntity>? = listOf()
) : Serializable
