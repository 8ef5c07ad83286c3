/*
 * Holds one affiliate's score for one game; ids and level default to -1, score to 0.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class ResultAffiliate(
    val idafiliado: Int? = -1,
    val nombres: String? = "",
    val puntaje: Int? = 0,
    val nombre: String? = "",
    val idjuegop: Int? = -1,
    val nivel_completado: Int? = -1
): Serializable
