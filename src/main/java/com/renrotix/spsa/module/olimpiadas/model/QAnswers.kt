package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

/**
 *
 * Data class defining Answer of Question.
 *
 * @property[respuesta] Answer.
 */
data class QAnswers(
    var idrespuestap:Int?=-1,
    val idpreguntap: Int?=-1,
    val respuesta : String?="",
    var is_correct: Int? = 0,
    val state: Int? = -1,
    val created_at: String?="",
    val updated_at: String?=""
):Serializable
