/*
 * Serializable project record with team, store and vote fields; the first five Int fields are
 * fixed at construction and the rest stay mutable.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Every Int field defaults to -1, and integrantes starts empty, so a bare instance has no members
 * rather than a null list.
 */
class SPSEUProject(
    val idvotado: Int? = -1,
    val ididea: Int? = -1,
    val idcategoria: Int? = -1,
    val cantidad: Int? = -1,
    val state: Int? = -1,
    var nombre_equipo: String? = "",
    var nombre_proyecto: String? = "",
    var integrantes: List<SPSEUMember> = emptyList(),
    var idformato: Int? = -1,
    var idtienda: Int? = -1,
    var email: String? = "",
    var imagen: String? = "",
    var descripcion: String? = "",
    var nombre_categoria: String? = "",
    var voto_afiliado: Int? = -1,
    var nombre_tienda: String? = ""
) : Serializable
