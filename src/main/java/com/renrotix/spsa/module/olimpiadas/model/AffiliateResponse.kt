/*
 * Holds one serializable record whose fields are all nullable with defaults: ids and flags start
 * at -1, puntaje, tiempo and state at 0, and the text fields at an empty string.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class AffiliateResponse (
    val idlogjuegop: Int? = -1,
    val idafiliado: String? = "",
    val idsede: Int? = -1,
    val idjuegop: Int? = -1,
    val idpregunta: Int? = -1,
    val idrespuesta: Int? = -1,
    val is_correct: Int? = -1,
    val puntaje: Int? = 0,
    val tiempo:  Int? = 0,
    val state: Int? = 0,
    val created_at: String? = "",
    val updated_at: String? = "",
    val is_respuesta: Int? = -1
):Serializable
