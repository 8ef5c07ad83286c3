/*
 * Content section with title, image, body text, link and a read-only activo value that defaults to
 * -1.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSEurekaData (
    var titulo: String? = "",
    var img: String? = "",
    var Contenido: String? = "",
    var link: String? = "",
    val activo: Int? = -1
) : Serializable
