/*
 * One agreement, linked to its category through idcatconvenio, with text fields, two images and
 * AgreementsDocument contacts; defaults are -1 or empty.
 */
package com.renrotix.spsa.start.educationalagreements.data

import java.io.Serializable

class AgreementsEntity(
    val idconvenio: Int? = -1,
    val idcatconvenio: Int? = -1,
    val titulo: String? = "",
    val imagen: String? = "",
    val imagen_d: String? = "",
    val detalle_convenio: String? = "",
    val contacto: List<AgreementsDocument>? = emptyList(),
    val validez: String? = "",
    val sede: String? = ""
): Serializable
