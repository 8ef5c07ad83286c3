/*
 * Holds an action code paired with a functionality id, both integers.
 */
package com.renrotix.v3.modules.mnotifications.data

internal data class MNotificationData (
    val action : Int,
    val idfuncionalidad : Int
)
