/*
 * Pairs a school label with a total count and a completed count, all three mutable.
 */
package com.renrotix.spsa.module.campus.model

import java.io.Serializable

class NotificationsCapamania(var escuela : String, var total: Int, var completado: Int): Serializable
