/*
 * Vacancy detail nested in GrowingVacancy, carrying its text fields and a list of
 * GrowingVacancyButton entries.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Java serialization of this class succeeds only if each nested GrowingVacancyButton and its rules
 * can also be serialized.
 */
data class GrowingVacancyDetail(
    val vacante_img: String? = "",
    val vacante_puesto: String? = "",
    val vacante_direccion: String? = "",
    val vacante_gerencia: String? = "",
    val vacante_fecha_limite: String? = "",
    val vacante_reclutador: String? = "",
    val vacante_boton: List<GrowingVacancyButton>? = listOf()
): Serializable
