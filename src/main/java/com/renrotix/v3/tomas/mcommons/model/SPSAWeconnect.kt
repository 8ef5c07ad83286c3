/*
 * Serializable card content made of an image, a description, a button title and colour, and a
 * link, all nullable strings.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAWeconnect (
    var imagen: String? = "",
    var descripcion: String? = "",
    var boton_titulo: String? = "",
    var boton_color: String? = "",
    var link: String? = ""
) : Serializable
