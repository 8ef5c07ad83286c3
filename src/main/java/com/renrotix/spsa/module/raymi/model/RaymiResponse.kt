/*
 * Wraps a server reply: the Raymi list is kept in data, while status, both message fields and
 * version go to the MResponse constructor.
 */
package com.renrotix.spsa.module.raymi.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

@Suppress("PropertyName")
class RaymiResponse(status: Int,
                    val data: List<Raymi>,
                    mensaje: String?,
                    message: String?,
                    version: Int?) : MResponse(
    status, mensaje, message, version) {
    override fun toString(): String {
        return "QuizResponse(data=$data)"
    }
}
