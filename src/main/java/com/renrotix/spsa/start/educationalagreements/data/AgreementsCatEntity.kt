/*
 * Serializable agreement category with its title, colour, parent and company ids, and its
 * agreements list.
 */
package com.renrotix.spsa.start.educationalagreements.data

import java.io.Serializable

class AgreementsCatEntity(
    val idcatconvenio: Int? = -1,
    val idparent: Int? = -1,
    val titulo: String? = "",
    val color: String? = "",
    val idempresa: Int? = -1,
    val convenios: List<AgreementsEntity>? = emptyList()

): Serializable
