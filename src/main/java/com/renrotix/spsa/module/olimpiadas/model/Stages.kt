/*
 * Describes one stage of the game: score, question count, date range, texts, rules and color.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

/**
 * Every field is nullable with a default; only tipo and state can be reassigned after
 * construction.
 */
data class Stages(
    val idjuegop:Int? = -1,
    val nombre: String? = "",
    val puntaje: Int? = 0,
    val cant_preguntas: Int? = 0,
    val fecha_ini: String? = "",
    val fecha_fin: String? = "",
    val descripcion: String? = "",
    val descripcion2: String? = "",
    val reglas: String? = "",
    val color: String? = "",
    var tipo: Int? = -1,
    var state: Int?= -1,
    val created_at: String? = "",
    val updated_at: String? = "",
    val completado: Int? = -1
): Serializable
