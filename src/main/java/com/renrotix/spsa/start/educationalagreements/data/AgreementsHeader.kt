/*
 * Serializable header record whose fields default to empty; the agreements screen reads its image,
 * colour and document link.
 */
package com.renrotix.spsa.start.educationalagreements.data

import java.io.Serializable

class AgreementsHeader(
    val imagen: String = "",
    val color: String = "" ,
    val titulo: String = "",
    val descripcion: String = "",
    val urlDoc: String = "",
    val contactos: List<AgreementsContact> = emptyList()
) : Serializable
