/*
 * Serializable payload pairing an action code with a functionality id, both defaulting to zero.
 */
package com.renrotix.v3.mcore.core.fcm

import java.io.Serializable

data class MNotification(
        val action: Int = 0,
        val idfuncionalidad: Int = 0
) : Serializable
