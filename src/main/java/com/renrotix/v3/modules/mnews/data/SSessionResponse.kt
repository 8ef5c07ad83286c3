/*
 * Response type carrying a list of MUser, with status and messages held by MResponse.
 */
package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MUser

class SSessionResponse(
    status: Int,
    val data: List<MUser>?,
    mensaje: String,
    message: String?,
    version: Int?
) : MResponse(status, mensaje, message, version)
