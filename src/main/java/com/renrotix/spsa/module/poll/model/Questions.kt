/*
 * Serializable poll question with category, text, type and answer options; numbers default to -1
 * and texts to empty.
 */
package com.renrotix.spsa.module.poll.model

import java.io.Serializable

data class Questions(
		var orden: Int? = -1,
		var categoria: String? = "",
		var idcategoria: Int? = -1,
		var pregunta: String? = "",
		var idpregunta: Int? =-1,
		var tipo: Int? =-1,
		var especificacion: Int? =-1,
		var Respuestas: List<Answers>? = listOf()
): Serializable
