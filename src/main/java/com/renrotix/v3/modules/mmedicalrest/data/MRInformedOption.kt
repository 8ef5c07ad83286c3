/*
 * Serializable titled option whose contenido is an untyped nullable list, so readers must check
 * element types.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import java.io.Serializable

data class MRInformedOption(
    val id: Int,
    val titulo: String,
    val contenido: List<Any>?
) : Serializable
