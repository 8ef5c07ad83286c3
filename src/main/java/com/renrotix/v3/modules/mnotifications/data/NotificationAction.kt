/*
 * Carries a notification's action code, target ids and optional link.
 */
package com.renrotix.v3.modules.mnotifications.data

data class NotificationAction(
        val action: Int? = 0,
        val idfuncionalidad: Int? = -1,
        val idnoticia: Int? = -1,
        var url: String? = ""
)
