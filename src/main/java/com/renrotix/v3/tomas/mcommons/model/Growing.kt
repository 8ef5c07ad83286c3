/*
 * Top Serializable record of a nested tree whose detalle list holds GrowingItem entries.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Omitted arguments become empty text, -1 or an empty list.
 */
data class Growing(

    val imagen: String? ="",
    val titulo: String? ="",
    val boton_titulo: String? ="",
    val boton_color: String? ="",
    val detalle_background: String? ="",
    val detalle_logo: String? ="",
    val tipo: Int? = -1,
    val detalle: List<GrowingItem>? = emptyList()

) : Serializable
