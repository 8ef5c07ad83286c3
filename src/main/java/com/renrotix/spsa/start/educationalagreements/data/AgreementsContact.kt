/*
 * Serializable contact made of three nullable strings, each defaulting to empty.
 */
package com.renrotix.spsa.start.educationalagreements.data

import java.io.Serializable

class AgreementsContact(
    val nombre: String? = "",
    val anexo: String? = "",
    val correo: String? = ""
): Serializable
