/*
 * A document attached to a benefit detail, with its name, type code and URL.
 */
package com.renrotix.spsa.start.benefitsspsa.data

import java.io.Serializable

class BenefitDocument(
    val nombre_documento: String? = "",
    val tipo_doc: Int? = -1,
    val url_doc: String? = ""
) : Serializable
