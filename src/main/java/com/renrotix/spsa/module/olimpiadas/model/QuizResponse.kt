/*
 * Pairs a Quiz payload with the status and message fields that MResponse receives.
 */
package com.renrotix.spsa.module.olimpiadas.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class QuizResponse(
    status: Int,
    val data: Quiz,
    mensaje: String?,
    message: String?,
    version: Int?
) : MResponse(status, mensaje, message, version) {
    /**
     * Prints the data only, leaving out the inherited fields.
     */
    override fun toString(): String {
        return "QuizResponse(data=$data)"
    }
}
