/*
 * Pairs titulo and color with a KidsClubDetail that is built by default, so detalle starts
 * non-null.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class KidsClubData(
    var titulo: String? = "",
    var color: String? = "",
    var detalle: KidsClubDetail? = KidsClubDetail()
): Serializable
