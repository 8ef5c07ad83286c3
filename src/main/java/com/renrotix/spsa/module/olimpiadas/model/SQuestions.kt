/*
 * One question with its score, time, answer options and the affiliate's response; every field but
 * data_extra is nullable, with defaults such as -1.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class SQuestions(
    val idpregunta: Int? = -1,
    val pregunta: String? = "",
    val puntaje: Int? = 0,
    val tiempo: Int? = 0,
    val data_extra: DataExtra = DataExtra(),
    val url: String? = "",
    val state: Int? = -1,
    val created_at: String? = "",
    val respuestas: List<QAnswers>? = listOf(),
    val respuesta_afiliado: AffiliateResponse? = AffiliateResponse()
) : Serializable
