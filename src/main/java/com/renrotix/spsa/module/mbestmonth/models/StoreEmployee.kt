/*
 * One employee entry inside an SPSAStore, holding name parts, an image value and mes, all
 * defaulting to empty.
 */
package com.renrotix.spsa.module.mbestmonth.models

import java.io.Serializable

data class StoreEmployee(

    val nombres_empleado: String = "",
    val apellidos_empleado: String = "",
    val img_cliente: String = "",
    val mes: String = ""

): Serializable
