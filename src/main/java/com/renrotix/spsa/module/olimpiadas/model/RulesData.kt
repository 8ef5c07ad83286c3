/*
 * Rules image, text and color strings, each empty by default.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class RulesData(
    val imagen: String? = "",
    val reglas: String? = "",
    val color: String? = ""
): Serializable
