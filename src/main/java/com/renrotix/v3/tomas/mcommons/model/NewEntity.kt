/*
 * Serializable record of five fields; the no-argument constructor sets id to -1 and every string
 * to empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class NewEntity (
        var id: Int,
        var noticia: String,
        var subtitulo: String,
        var contenido: String,
        var imagen: String
) : Serializable
{ constructor() : this(-1,"","","","")}
