/*
 * Serializable middle level of the tree: one record may carry GrowingFile and GrowingVacancy
 * lists, a DetailGrowing and ContentGrowing entries, all optional.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Defaults let a partly filled instance be built, and detalle starts as a new DetailGrowing rather
 * than null.
 */
data class GrowingItem (

    val id: Int? = -1,
    val titulo: String? = "",

    val boton_titulo: String? = "",
    val boton_color: String? = "",

    val detalle_archivo_imagen: String? = "",
    val detalle_archivo_logo: String? = "",
    val detalle_archivos: List<GrowingFile>? = emptyList(),

    val lista_vacante_banner: String? = "",
    val lista_vacante_logo: String? = "",
    val lista_vacante_description: String? = "",
    val lista_vacante: List<GrowingVacancy>? = emptyList(),

    val img: String? = "",
    val tipo: Int? = -1,
    val detalle: DetailGrowing? = DetailGrowing(),

    val contenido: List<ContentGrowing>? = emptyList(),
    val html: String? = "",

    val archivo: String? = ""

) : Serializable
