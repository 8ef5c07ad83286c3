/*
 * Serializable entry of AffiliateEPS.detalle: nullable strings default to empty, tipo to -1, plus
 * a nested AffiliateEPSDetailFile list.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class AffiliateEPSDetail(
    var tipo: Int? = -1,
    var color: String? = "",
    var titulo: String? = "",
    var imagen: String? = "",
    var boton_titulo: String? = "",
    var boton_link: String? = "",
    var boton_color: String? = "",
    var descripcion: String? = "",
    var detalle: List<AffiliateEPSDetailFile>? = emptyList(),
) : Serializable
