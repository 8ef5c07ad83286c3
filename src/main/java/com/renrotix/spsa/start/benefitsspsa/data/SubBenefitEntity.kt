/*
 * Full content of one benefit entry, holding its title, body text, image URL and list of attached
 * documents.
 */
package com.renrotix.spsa.start.benefitsspsa.data

import java.io.Serializable

class SubBenefitEntity(
    val id: Int? = -1,
    val idbeneficiolaboral: Int? = -1,
    val titulo: String? = "",
    val contenido: String? = "",
    val h_imagen: Int? = -1,
    val url_imagen: String? = "",
    val h_documento: List<BenefitDocument>? = emptyList()
) : Serializable
