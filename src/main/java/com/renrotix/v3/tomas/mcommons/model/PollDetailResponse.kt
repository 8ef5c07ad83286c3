/*
 * Holds one response record, carrying the same idgtpregunta field that PollDetailQuestion has.
 */
package com.renrotix.v3.tomas.mcommons.model

import java.io.Serializable

/**
 * Unlike the question's Int state, state here is a String.
 */
data class PollDetailResponse(
    val idgtrespuesta : Int? = -1,
    val idgtpregunta : Int? = -1,
    val respuesta : String? = "",
    val tipo: Int? = -1,
    val state: String? = "",
    val create_at: String? = "",
    val updated_at: String? = ""
) : Serializable
