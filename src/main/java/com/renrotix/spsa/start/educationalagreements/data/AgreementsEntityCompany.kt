/*
 * Groups agreement categories under one company id, defaulting to -1 and empty.
 */
package com.renrotix.spsa.start.educationalagreements.data

import java.io.Serializable

class AgreementsEntityCompany(
    val id_empresa: Int? = -1,
    val data: List<AgreementsCatEntity>? = emptyList()
): Serializable
