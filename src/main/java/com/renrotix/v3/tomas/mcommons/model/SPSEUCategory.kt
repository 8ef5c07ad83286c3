/*
 * Serializable category record in which idcategoria is fixed at construction while the other
 * fields stay mutable.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

class SPSEUCategory (
    val idcategoria: Int? = -1,
    var nombre: String? = "",
    var color: String? = "",
    var state: Int? =-1
) : Serializable
