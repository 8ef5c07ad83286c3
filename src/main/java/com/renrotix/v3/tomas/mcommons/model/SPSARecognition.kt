/*
 * Holds one recognition record: from_ and to_ strings, category, score, likes, the sender's names,
 * a comment list and a list of SPSARecognitionData.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Each Int defaults to -1 except likes, which starts at 0. comentarios starts as a mutable
 * ArrayList, so comments can be added in place.
 */
class SPSARecognition(
        var idreconocimiento: Int? = -1,
        var tipo: Int? = -1,
        var idcategoria: Int? = -1,
        var from_: String? = "",
        var to_: String? = "",
        var comentario: String? = "",
        var archivo: String? = "",
        var data: String? = "",
        var categoria: String? = "",
        var puntaje: Int? = -1,
        var likes: Int? = 0,
        var like_afiliado: Int? = -1,
        var nombre_from_: String? = "",
        var apellidos_from_: String? = "",
        var comentarios: MutableList<SPSAComment>? = ArrayList(),

        var datos: List<SPSARecognitionData>? = emptyList()
):Serializable
