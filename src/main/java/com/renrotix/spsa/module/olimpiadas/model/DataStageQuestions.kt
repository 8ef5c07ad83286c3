/*
 * Pairs one Stages value with a list of SQuestions, defaulting to a new Stages() and an empty
 * list.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class DataStageQuestions(
    val juego: Stages? = Stages(),
    val preguntas: List<SQuestions>? = emptyList()
):Serializable
