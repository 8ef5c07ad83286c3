/*
 * Holds one Raymi section with its Archivo list; tipo picks the detail screen in RaymiActivity,
 * and the class is Serializable for Bundle passing.
 */
package com.renrotix.spsa.module.raymi.model

import java.io.Serializable

class Raymi(
    var color: String? = "",
    var tipo: Int? = 0,
    var titulo: String? = "",
    var contenido: List<Archivo>? = ArrayList(),
    var imagen: String? = "") : Serializable
