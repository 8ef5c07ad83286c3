/*
 * Question with a text answer rendered as JSON; backslashes are escaped before quotes, so the
 * backslashes added for quotes are not doubled.
 */
package com.renrotix.spsa.module.poll.data

data class PreguntaShareEntity(private val pregunta: Int, private val respuesta: String){
	override fun toString(): String {
		return "{\"pregunta\":$pregunta, \"respuesta\":\"${respuesta.replace("\\", "\\\\").replace("\"", "\\\"")}\"}"
	}
}
