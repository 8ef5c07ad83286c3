/*
 * One entry of sub_detalle; each new instance also builds its own KidsClubCategory in
 * club_detalle.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class KidsClubSubDetail(
    var imagen: String? = "",
    var color: String? = "",
    var titulo: String? = "",
    var club_detalle: KidsClubCategory? = KidsClubCategory()
): Serializable
