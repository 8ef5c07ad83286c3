/*
 * Holds one poll question record together with its nested PollDetailResponse list, with every
 * field nullable and defaulted.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * As a data class, equals and copy() cover all nine properties, including the replaceable
 * respuestas list.
 */
data class PollDetailQuestion(
    val idgtpregunta : Int? = -1,
    val idgtencuesta : Int? = -1,
    val pregunta : String? = "",
    val tipo: Int? = -1,
    val imagen: String? = "",
    val state: Int? = -1,
    val create_at: String? = "",
    val updated_at: String? = "",
    var respuestas: List<PollDetailResponse>? = emptyList()
) : Serializable
