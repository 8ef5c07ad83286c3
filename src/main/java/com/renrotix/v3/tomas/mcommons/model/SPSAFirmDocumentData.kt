/*
 * Serializable row of para, imagen, boton_titulo, boton_color and url strings, each defaulting to
 * empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAFirmDocumentData(
        var para: String? = "",
        var imagen: String? = "",
        var boton_titulo: String? = "",
        var boton_color: String? = "",
        var url: String? = ""
) : Serializable
