/*
 * Serializable value holding one question with its content, company, insurer and state fields.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

/**
 * Every field is required and non-null, with no defaults.
 */
data class MFQuestion(
    val id: Int,
    val idempresa: String,
    val pregunta: String,
    val contenido: String,
    val idaseguradora: Int,
    val state: Int
): Serializable
