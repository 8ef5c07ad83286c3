/*
 * Serializable wrapper around one nullable codigo string that defaults to empty.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class CodeOlympiad(
    val codigo: String? = ""
):Serializable
