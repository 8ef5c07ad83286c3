/*
 * Serializable wrapper holding the list of questions, which is empty by default.
 */
package com.renrotix.spsa.module.poll.model

import java.io.Serializable

data class QuestionsData(
        var Preguntas: List<Questions>? = listOf()
) : Serializable
