/*
 * Serializable contact record that AgreementsEntity lists under contacto; five strings default
 * empty.
 */
package com.renrotix.spsa.start.educationalagreements.data

import java.io.Serializable

class AgreementsDocument(
    val nombres: String? = "",
    val cargo: String? = "",
    val direccion: String? = "",
    val email: String? = "",
    val numero: String? = ""
): Serializable
