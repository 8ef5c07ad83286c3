/*
 * Gson model of one notification, with the JSON field created_at mapped to creationDate.
 */
package com.renrotix.v3.modules.mnotifications.data

import com.google.gson.annotations.SerializedName

data class Notification (
    @SerializedName("created_at")var creationDate: String?,
    var idnotificacion : Int,
    var idowner : Int,
    var message : String,
    val data_send : NotificationAction?,
    var imagen : String,
    var statusInter : Boolean? = false
) {
    /**
     * Builds a placeholder with both ids set to -1, empty text, and no date or action.
     */
    constructor() : this(null, -1, -1, "", null, "")
}
