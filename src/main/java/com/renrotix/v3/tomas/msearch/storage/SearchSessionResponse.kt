/*
 * Carries a login reply: the MResponse status, message and version, plus a nullable list of MUser
 * records.
 */
package com.renrotix.v3.tomas.msearch.storage

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MUser

class SearchSessionResponse(
        status: Int,
        val data: List<MUser>?,
        mensaje: String,
        version: Int?
) : MResponse(status, mensaje, "", version)
