/*
 * Like PreguntasEntity but for text answers; toString gives a JSON-style array.
 */
package com.renrotix.spsa.module.poll.data

data class ShareEntity(private val preguntas: ArrayList<PreguntaShareEntity>){
	override fun toString(): String {
		return "${preguntas}"
	}
}
