/*
 * Mutable record whose only nullable field is url; unlike the other model classes here, it does
 * not implement Serializable.
 */
package com.renrotix.v3.tomas.mcommons.model

data class ElementEntity(
    var id:Int = -1,
    var nombre: String = "",
    var imagen: String = "",
    var color: String = "",
    var url: String? = ""
)
