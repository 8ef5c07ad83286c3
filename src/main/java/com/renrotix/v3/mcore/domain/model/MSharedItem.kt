/*
 * Serializable wrapper around a single nullable string, compared by value.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MSharedItem(
    val detalle: String?
) : Serializable
