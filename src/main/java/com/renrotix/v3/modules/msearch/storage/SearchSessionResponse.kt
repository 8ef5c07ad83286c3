/*
 * Login reply whose data carries the returned users; revalidateSession keeps only the first.
 */
package com.renrotix.v3.modules.msearch.storage

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MUser

class SearchSessionResponse(status: Int, val data: List<MUser>?, mensaje: String, message: String?, version: Int?) :
    MResponse(status, mensaje, message, version)
