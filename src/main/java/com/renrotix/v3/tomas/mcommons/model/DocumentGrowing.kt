/*
 * Serializable record of two Int fields and four nullable strings; a default-built instance has -1
 * rather than null in idtipo and tipo_doc.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class DocumentGrowing(
    val idtipo: Int? = -1,
    val tipo_doc: Int? = -1,
    val titulo: String? = "",
    val subtitulo: String? = "",
    val urldescarga: String? = "",
    val imagen: String? = ""
): Serializable
