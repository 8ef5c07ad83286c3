/*
 * Serializable holder of three image strings and an integer list, all nullable and defaulting to
 * empty.
 */
package com.renrotix.spsa.module.olimpiadas.model

import java.io.Serializable

data class DataExtra(
    val img1: String? = "",
    val img2: String? = "",
    val img3: String? = "",
    val palabras: List<Int>? = emptyList()
):Serializable
