/*
 * Holds one content entry of a Raymi section, including its Detail list; it is Serializable, and
 * each field is a nullable var with a default, so it can be built with no arguments.
 */
package com.renrotix.spsa.module.raymi.model

import java.io.Serializable

class Archivo(
    var id: Int? = -1,
    var idTipo: Int? = -1,
    var titulo: String? = "",
    var color: String? = "",
    var imagen_detalle: String? = "",
    var titulo_detalle: String? = "",
    var link_modulo: String? = "",
    var titulo_boton: String? = "",
    var color_boton: String? = "",
    var imagen_boton: String? = "",
    var detalle: List<Detail>? = listOf(),
    var urlDescarga: String? = "",
    var titulo_formato: String? = "") : Serializable
