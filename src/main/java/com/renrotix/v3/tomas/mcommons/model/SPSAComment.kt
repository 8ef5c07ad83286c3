/*
 * Serializable comment tied to an idreconocimiento; idafiliado and created_at are Strings, while
 * state and sexo are Ints that default to -1.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSAComment(
        var idcomentario: Int? = -1,
        var idreconocimiento: Int? = -1,
        var comentario: String? = "",
        var nombres: String? = "",
        var apellidos: String? = "",
        var idafiliado: String? = "",
        var state: Int? = -1,
        var sexo: Int? = -1,
        var created_at: String? = ""
) : Serializable
