package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * A plain class with var fields, so equality is by reference and its values can change after
 * construction.
 */
class KidsClub (
    var imagen: String? = "",
    var subTitulo: String? = "",
    var data: List<KidsClubData>? = listOf()
): Serializable
