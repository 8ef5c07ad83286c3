/*
 * Adds a nullable list of MUser, held as data, to the status, mensaje, message and version kept by
 * MResponse.
 */
package com.renrotix.v3.modules.mprofile.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MUser

class MSessionResponse(
    status: Int,
    val data: MutableList<MUser>?,
    mensaje: String,
    message: String?,
    version: Int?
) : MResponse(status, mensaje, message, version)
