/*
 * Serializable record for one linked document: its name, type code and URL.
 */
package com.renrotix.spsa.module.benefitslaw.data

import java.io.Serializable

class BenefitLawDocument(
    val nombre_documento: String = "",
    val tipo_doc: Int? = -1,
    val url_doc: String = "",
) : Serializable
