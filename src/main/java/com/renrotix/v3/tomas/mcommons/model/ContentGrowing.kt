/*
 * Pairs a nullable titulo with a DetailContentGrowing; both default to empty values rather than
 * null.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

data class ContentGrowing(
    val titulo: String? = "",
    val detalle: DetailContentGrowing? = DetailContentGrowing()
): Serializable
