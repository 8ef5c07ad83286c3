/*
 * Request body pairing a user's dni with their integer-answered questions.
 */
package com.renrotix.spsa.module.poll.data

data class PollRequest(
	val dni: String,
	val preguntas: PreguntasEntity
)
