/*
 * Serializable pair that ties an answer text to a question id; neither field has a default.
 */
package com.renrotix.spsa.module.poll.model

import java.io.Serializable

data class DataAnswersPoll(
		var idpregunta: Int,
		var respuesta : String
) : Serializable
