/*
 * Maps each notification action kind to its integer code, with DEFAULT as -1.
 */
package com.renrotix.v3.modules.mnotifications.util

enum class MNotificationAction(val action: Int) {
    FEATURE(1), NEWS(2), VIEW(3), DEFAULT(-1)
}
