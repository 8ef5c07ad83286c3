/*
 * Used by both NetvivData and NetvivVideo: description, image and button strings, plus lista_pdf
 * and lista_boton, both empty by default.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class NetvivVideoDetail(
    var descripcion: String? = "",
    var imagen_detalle: String? = "",
    var boton_titulo: String? = "",
    var boton_color: String? = "",
    var lista_pdf: List<NetvivPDF>? = listOf(),
    var lista_boton: List<NetvivButton>? = listOf()
): Serializable
