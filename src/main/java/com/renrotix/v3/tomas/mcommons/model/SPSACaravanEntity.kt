/*
 * Serializable entry with Int fields, display strings and separate SPSACaravanFile lists for
 * videos and tips.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Omitted Ints start at -1, and omitted Strings and lists start empty.
 */
class SPSACaravanEntity(
        var idencuesta: Int? = -1,
        var activo: Int? = -1,
        var tipo: Int? = -1,
        var titulo: String? = "",
        var imagen: String? = "",
        var subTitulo: String? = "",
        var descripcion: String? = "",
        var color: String? = "",
        var link: String? = "",
        var videos: List<SPSACaravanFile>? = listOf(),
        var tips: List<SPSACaravanFile>? = listOf()
) : Serializable
