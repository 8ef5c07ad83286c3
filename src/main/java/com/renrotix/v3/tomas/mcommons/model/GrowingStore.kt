/*
 * Holds a description and link pair, both nullable and defaulting to empty strings.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class GrowingStore (
    val description: String? = "",
    val link: String? = ""
): Serializable
