/*
 * Integer question-answer pair whose toString renders a JSON object literal.
 */
package com.renrotix.spsa.module.poll.data

data class PreguntaEntity(private val pregunta: Int, private val respuesta: Int){
	override fun toString(): String {
		return "{\"pregunta\":$pregunta, \"respuesta\":$respuesta}"
	}
}
