/*
 * Response envelope holding a nullable MUser list, with status, mensaje and version going to
 * MResponse.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MUser

class MSessionResponse(status: Int, val data: MutableList<MUser>?, mensaje: String, version: Int?): MResponse(status,mensaje,"",version)
