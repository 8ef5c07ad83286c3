/*
 * Groups one company's benefit categories, as they come in the benefits response.
 */
package com.renrotix.spsa.start.benefitsspsa.data

import java.io.Serializable

class BenefitCompany(
    val id_empresa: Int? = -1,
    val data: List<BenefitsEntity>? = emptyList()
) : Serializable
