/*
 * Serializable poll record that can be built with no arguments, since every field is nullable and
 * defaulted.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Numbers default to -1 and text to empty; preguntas starts as an empty list and, as the only var,
 * can be replaced later.
 */
data class PollDetail (
        val idgtencuesta: Int? = -1,
        val encuesta: String? = "",
        val idarea: Int? = -1,
        val fec_ini: String? = "",
        val fec_fin: String? = "",
        val idtienda: String? = "",
        val imagen: String? = "",
        val state: Int? = -1,
        val create_at: String? = "",
        val updated_at: String? = "",
        val realizada: Int? = -1,
        var preguntas: List<PollDetailQuestion>? = emptyList()
) : Serializable
