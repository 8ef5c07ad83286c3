/*
 * Mutable pair of a record id and a notification status string.
 */
package com.renrotix.v3.modules.mnotifications.data

data class NotificationStatus(
        var idreg: Int = -1,
        var notifications_status: String = ""
)
