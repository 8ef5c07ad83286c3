/*
 * Wraps a server reply whose data is a list of Encuesta, passing status, both messages and version
 * to MResponse.
 */
package com.renrotix.spsa.module.olimpiadas.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class getEncuestasResponse(
    status: Int,
    data: List<Encuesta>?,
    mensaje: String?,
    message: String?,
    version: Int?
) : MResponse(status, mensaje, message, version) {
    /**
     * Stays null when null is passed in, so readers must check it.
     */
    val data: List<Encuesta>?

    init {
        this.data = data
    }

    override fun toString(): String {
        return "checkGamerResponse(status=$status)"
    }
}
