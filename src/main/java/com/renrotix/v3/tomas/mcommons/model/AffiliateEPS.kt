/*
 * Mutable serializable record of nullable strings, all defaulting to empty, plus a nested list of
 * AffiliateEPSDetail entries, which are serializable too, so the whole tree can travel as one
 * object.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class AffiliateEPS(
    var titulo: String? = "",
    var subTitulo: String? = "",
    var imagen: String? = "",
    var nombre: String? = "",
    var correo: String? = "",
    var what_img: String? = "",
    var what_link: String? = "",
    var email_img: String? = "",
    var email_link: String? = "",
    var phone_img: String? = "",
    var phone_link: String? = "",
    var descripcion: String? = "",
    var detalle: List<AffiliateEPSDetail>? = emptyList(),
) : Serializable
