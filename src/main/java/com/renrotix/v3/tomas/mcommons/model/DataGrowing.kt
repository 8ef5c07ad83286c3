/*
 * Holds the logo, description and background strings plus a list of Growing items; all are
 * nullable and default to empty.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class DataGrowing(
    val logo: String? = "",
    val description: String? = "",
    val background: String? = "",
    val data: List<Growing>? = emptyList()
): Serializable
