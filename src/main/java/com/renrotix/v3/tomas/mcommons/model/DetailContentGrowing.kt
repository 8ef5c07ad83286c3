/*
 * Wraps one nullable descripcion string; ContentGrowing builds it by default with an empty value.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class DetailContentGrowing(
    val descripcion: String? = ""
): Serializable
