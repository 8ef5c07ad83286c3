/*
 * Serializable category record whose idcategoria, idparent, puntaje and state Ints default to -1.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSACategory(
        var idcategoria: Int? = -1,
        var idparent: Int? = -1,
        var categoria: String? = "",
        var puntaje: Int? = -1,
        var state: Int? = -1
) : Serializable
