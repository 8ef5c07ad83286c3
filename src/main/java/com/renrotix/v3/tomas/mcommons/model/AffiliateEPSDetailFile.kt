/*
 * Serializable leaf of the AffiliateEPS tree: five nullable strings, each defaulting to empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class AffiliateEPSDetailFile(
    var imagen_preview: String? = "",
    var pdf_imagen: String? = "",
    var pdf_titulo: String? = "",
    var pdf_subTitulo: String? = "",
    var pdf_link: String? = ""
) : Serializable
