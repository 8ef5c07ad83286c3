/*
 * Serializable employee record; puesto is required, and every other field is nullable and defaults
 * to an empty string.
 */
package com.renrotix.spsa.module.mbestmonth.models

import java.io.Serializable

data class StoreMakroEmployee(
    val nombres_empleado: String? = "",
    val apellidos_empleado:String? = "",
    val img_cliente: String? = "",
    val puesto: String,
    val mes: String? = ""

): Serializable
