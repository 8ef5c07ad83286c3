/*
 * Holds one news item; the empty constructor fills blank strings and tipo -1.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

class NewEntity(var noticia: String, var subtitulo: String, var contenido: String, var imagen: String, var tipo: Int, var url: String) : Serializable {
    constructor() : this("", "","", "",-1, "")
}
