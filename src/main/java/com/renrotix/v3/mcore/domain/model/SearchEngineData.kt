/*
 * Groups search results into six typed lists, one per category. Every list is non-null and has no
 * default, so each must always be given.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class SearchEngineData(
    val proveedores: List<MProvider>,
    val contactos: List<MContact>,
    val preguntas_frecuentes: List<MFQuestion>,
    val coberturas: List<MCoverage>,
    val servicios: List<MProviderService>,
    val beneficios: List<MSpecialBenefit>
) : Serializable
