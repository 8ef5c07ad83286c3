/*
 * Serializable value record holding two strings and an integer state.
 */
package com.renrotix.v3.mcore.domain.model

import java.io.Serializable

data class MProviderService(
    val idservicio: String,
    val nombre: String,
    val state: Int
) : Serializable
