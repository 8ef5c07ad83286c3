/*
 * One vacancy button with its title, colors and link, plus optional alert content made of
 * GrowingVacancyRules entries.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * tipo defaults to -1 and vacante_alerta to an empty list, but both remain nullable, so readers
 * must still handle null.
 */
data class GrowingVacancyButton(
    val boton_color: String? = "",
    val boton_titulo: String? = "",
    val boton_color_border: String? = "",
    val vacante_alerta_logo: String? = "",
    val boton_link: String? = "",
    val vacante_alerta_description: String? = "",
    val tipo: Int? = -1,
    val vacante_alerta: List<GrowingVacancyRules>? = listOf()
) : Serializable
