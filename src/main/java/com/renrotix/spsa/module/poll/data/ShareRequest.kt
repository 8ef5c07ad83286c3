/*
 * Request body pairing a user's dni with text-answered questions.
 */
package com.renrotix.spsa.module.poll.data

data class ShareRequest(
	val dni: String,
	val preguntas: ShareEntity
)
