/*
 * Serializable contact keyed by idcontacto and idempresa. Every text field is nullable, so readers
 * must handle missing values.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import java.io.Serializable

data class MRContact(
    val idcontacto: Int,
    val idempresa: Int,
    val nombre: String?,
    val texto: String?,
    val email: String?,
    val numero: String?,
    val imagen: String?
) : Serializable
