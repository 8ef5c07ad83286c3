/*
 * Store record from the second endpoint together with its employees, with every field defaulting
 * to an empty value and Serializable for Java serialization.
 */
package com.renrotix.spsa.module.mbestmonth.models

import java.io.Serializable

data class SPSAMakroStore(
    val id: String = "",
    val Tienda: String = "",
    val telefono: String = "",
    val direccion: String = "",
    val img_preview: String = "",
    val img_detalle: String = "",
    val empleado: List<StoreMakroEmployee> = listOf(),
) : Serializable
