/*
 * Holds an invited user's personal details. Every field is nullable but defaults to an empty
 * string or false, so the class can be built with no arguments.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MUserInvited(
    val nombres: String? = "",
    val apelldios: String? = "",
    val dni: String? = "",
    val telefono: String? = "",
    val fechaNacimiento: String? = "",
    val fechaFormat: String? = "",
    val email: String? = "",
    val direccion: String? = "",
    val isPeru : Boolean? = false
) : Serializable
