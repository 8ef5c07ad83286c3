/*
 * Carries optional contact details plus a discount list as one serializable value.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

/**
 * All nine fields may be null, so readers must handle absent values.
 */
data class MSharedOption(
    val nombres: String?,
    val cargo: String?,
    val direccion: String?,
    val titulo: String?,
    val detalle: String?,
    val link: String?,
    val correo: String?,
    val telefono: String?,
    val descuentos: List<MSharedItem>?,
): Serializable
