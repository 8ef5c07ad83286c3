package com.renrotix.v3.modules.mmedicalrest.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

/**
 * Rest Contact response
 */
class RestContactResponse(
    status: Int,
    val data : List<RestContact>?,
    mensaje: String?,
    message: String?,
    version: Int?
) : MResponse(status, mensaje, message, version)
