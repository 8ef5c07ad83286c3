/*
 * Repeats every field of NetvivVideo, adds logo, button and id_encuesta_carita fields, and nests a
 * videos list of NetvivVideo.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Defaults build an empty videos list and a fresh NetvivVideoDetail.
 */
class NetvivData(
    var logo: String? = "",
    var link_video: String? = "",
    var id_video: String? = "",
    var imagen: String? = "",
    var titulo: String? = "",
    var subTitulo: String? = "",
    var minutos: String? = "",
    var id_encuesta: String? = "",
    var boton_titulo: String? = "",
    var boton_color: String? = "",
    var id_encuesta_carita: String? = "",
    var videos: List<NetvivVideo>? = listOf(),
    var detalle: NetvivVideoDetail? = NetvivVideoDetail()
): Serializable
