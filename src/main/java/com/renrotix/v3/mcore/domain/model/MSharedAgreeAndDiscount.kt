/*
 * Serializable record of nullable strings and nullable MSharedOption lists, passed around as one
 * value.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MSharedAgreeAndDiscount(
    val imagen: String?,
    val titulo: String?,
    val lugar: String?,
    val promocion: String?,
    val descripcion: String?,
    val vigencia: String?,
    val detalle: List<MSharedOption>?,
    val contactos: List<MSharedOption>?,
    val detalle_convenio: String?,
    var contacto_lista: List<MDiscountContacs>? = mutableListOf()
) : Serializable
