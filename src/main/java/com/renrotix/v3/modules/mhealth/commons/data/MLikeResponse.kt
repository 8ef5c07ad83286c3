/*
 * Response body for a like request: the shared MResponse fields plus an untyped, nullable data
 * list.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import java.util.ArrayList

class MLikeResponse(
    status: Int,
    message: String?,
    val data: ArrayList<Any>?,
    mensaje: String?,
    version: Int?
) : MResponse(status, mensaje, message, version)
