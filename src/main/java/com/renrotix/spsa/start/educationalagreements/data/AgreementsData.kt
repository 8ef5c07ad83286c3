/*
 * Repository payload: a header plus the per-company agreement lists.
 */
package com.renrotix.spsa.start.educationalagreements.data

import java.io.Serializable

class AgreementsData(
    val header: AgreementsHeader? = AgreementsHeader(),
    val agreement: List<AgreementsEntityCompany>? = emptyList()
): Serializable
