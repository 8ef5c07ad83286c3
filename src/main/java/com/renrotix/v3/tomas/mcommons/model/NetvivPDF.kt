/*
 * One lista_pdf entry: two image strings, titles and a link, each empty by default.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class NetvivPDF(
    var imagen_preview: String? = "",
    var imagen_pdf: String? = "",
    var titulo: String? = "",
    var subTitulo: String? = "",
    var link: String? = ""
): Serializable
