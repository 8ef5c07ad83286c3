/*
 * Same shape as MProviderService: two strings plus an integer state, serializable.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MProviderType(
    val idtipoproveedor: String,
    val tipo: String,
    val state: Int
) : Serializable
