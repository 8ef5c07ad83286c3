/*
 * Describes one level entry with every field nullable; completado, img_puesto and completados are
 * var with non-null defaults, so they can be set after parsing.
 */
package com.renrotix.spsa.module.campus.model

import java.io.Serializable

class CapamaniaNivel(
    val idcapamania_nivel: Int?,
    val nombre: String?,
    val puntaje: Int?,
    val link: String?,
    val tiponivel: Int?,
    val tipocurso: Int?,
    val escuela: Int?, //1=TECNICO, 2=MANDELA, 3=CONOCIMIENTOS_SPSA
    val puesto: Int?,
    val state: Int?,
    var completado: Boolean? = false,
    val nivel_nro: Int?,
    var img_puesto: String? = "",
    var completados: String? = ""
) : Serializable
