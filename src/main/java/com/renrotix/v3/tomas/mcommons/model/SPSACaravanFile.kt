/*
 * Serializable item holding a tipo Int plus path, link, imagen, titulo and descripcion strings.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSACaravanFile(
        var tipo: Int? = -1,
        var path: String? = "",
        var link: String? = "",
        var imagen: String? = "",
        var titulo: String? = "",
        var descripcion: String? = ""
) : Serializable
