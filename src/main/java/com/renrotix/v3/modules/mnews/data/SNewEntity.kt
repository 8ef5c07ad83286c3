/*
 * Serializable news item returned by the owner news endpoints.
 */
package com.renrotix.v3.modules.mnews.data

import java.io.Serializable

class SNewEntity(
    var id: Int,
    var idnoticia: Int?,
    var noticia: String,
    var subtitulo: String,
    var contenido: String,
    var imagen: String,
    var url: String?,
    var idempresa: Int? = -1,
    var likes: Int? = 0,
    var like_afiliado: Int? = -1,
    var fecha: String? = ""
) : Serializable {
    /**
     * The no-argument constructor fills placeholders: -1 for ids, idempresa and like_afiliado, 0
     * for likes, empty strings for text and a null url.
     */
    constructor() : this(-1, -1, "", "", "", "", null,
        -1, 0, -1, "")
}
