/*
 * Serializable detail of one benefit: title, text content, image fields and its attached
 * BenefitLawDocument list.
 */
package com.renrotix.spsa.module.benefitslaw.data

import java.io.Serializable

class SubBenefitLawEntity(
    val id: Int? = -1,
    val titulo: String? = "",
    val contenido: String? = "",
    val h_imagen: Int? = -1,
    val url_imagen: String? = "",
    val h_documento: List<BenefitLawDocument>? = listOf(),
) : Serializable
