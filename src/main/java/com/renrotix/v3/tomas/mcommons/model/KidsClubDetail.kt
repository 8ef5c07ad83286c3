/*
 * Holds detail strings and the sub_detalle list of KidsClubSubDetail, which starts empty rather
 * than null.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class KidsClubDetail(
    var imagen: String? = "",
    var edad: String? = "",
    var color_edad: String? = "",
    var subTitulo: String? = "",
    var sub_detalle: List<KidsClubSubDetail>? = listOf()
): Serializable
