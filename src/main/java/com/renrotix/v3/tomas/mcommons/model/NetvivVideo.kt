/*
 * One entry of NetvivData.videos; each new instance builds its own NetvivVideoDetail, so detalle
 * starts non-null.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class NetvivVideo(
    var imagen: String? = "",
    var link_video: String? = "",
    var id_video: String? = "",
    var titulo: String? = "",
    var subTitulo: String? = "",
    var minutos: String? = "",
    var id_encuesta: String? = "",
    var detalle: NetvivVideoDetail? = NetvivVideoDetail()
): Serializable
