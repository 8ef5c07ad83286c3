/*
 * Generic record whose detalle list holds T, which is bounded to Serializable so its elements can
 * serialize too.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MSharedFeatureEntity<T : Serializable>(
    val imagen: String?,
    val titulo: String?,
    val color: String?,
    val tipo: Int?,
    val detalle: List<T>?
) : Serializable
