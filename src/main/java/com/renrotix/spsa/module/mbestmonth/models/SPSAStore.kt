/*
 * Store record from the first endpoint. Unlike SPSAMakroStore, it also carries anexo and
 * fec_apertura, and its employee items are StoreEmployee. All fields default to empty.
 */
package com.renrotix.spsa.module.mbestmonth.models

import java.io.Serializable

data class SPSAStore(

    val id: String = "",
    val Tienda: String = "",
    val telefono: String = "",
    val anexo: String = "",
    val direccion: String = "",
    val img_preview: String = "",
    val img_detalle: String = "",
    val fec_apertura: String = "",
    val empleado: List<StoreEmployee> = listOf()

): Serializable
