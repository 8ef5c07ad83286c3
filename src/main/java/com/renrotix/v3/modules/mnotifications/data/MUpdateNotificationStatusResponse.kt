/*
 * The untyped data is handed to the callback unchanged on success; status and messages go to
 * MResponse.
 */
package com.renrotix.v3.modules.mnotifications.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

internal class MUpdateNotificationStatusResponse (
    status : Int,
    val data : Any?,
    mensaje: String?,
    message : String?,
    version : Int?
) : MResponse(status,mensaje, message, version)
