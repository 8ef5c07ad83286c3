/*
 * Wraps the notification list in data and passes status and both messages to MResponse.
 */
package com.renrotix.v3.modules.mnotifications.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

internal class MNotificationResponse (
    status : Int,
    val data : List<Notification>?,
    mensaje: String?,
    message : String?,
    version : Int?
) : MResponse(status,mensaje, message, version)
