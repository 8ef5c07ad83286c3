/*
 * Integer answers whose toString gives the list's bracketed, comma-separated form, a JSON array.
 */
package com.renrotix.spsa.module.poll.data

data class PreguntasEntity(private val preguntas: ArrayList<PreguntaEntity>){
	override fun toString(): String {
		return "${preguntas}"
	}
}
