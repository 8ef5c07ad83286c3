/*
 * Holds an affiliate's registration record and its valida flag; every field is nullable,
 * defaulting to -1 or empty.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class ValidateRegister(
        val idolimipiadaregistro: Int? = -1,
        val idafiliado: String? = "",
        val state: Int?= -1,
        val created_at: String? = "",
        val updated_at: String? = "",
        val valida: Int? = -1
):Serializable
