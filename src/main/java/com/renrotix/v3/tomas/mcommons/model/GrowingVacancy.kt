/*
 * Vacancy card with an image, title texts and button color, nesting its full detail as a
 * GrowingVacancyDetail.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * The detail defaults to an empty GrowingVacancyDetail rather than null, though callers may still
 * pass null explicitly.
 */
data class GrowingVacancy (
    val imagen: String? = "",
    val titulo: String? = "",
    val sub_titulo: String? = "",
    val boton_detalle: String? = "",
    val boton_color: String? = "",
    val detalle_vacante: GrowingVacancyDetail? = GrowingVacancyDetail()
): Serializable
