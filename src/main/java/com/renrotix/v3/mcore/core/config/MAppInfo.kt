/*
 * Holds serializable app settings; os, isDebug, versions and wlPath have defaults.
 */
package com.renrotix.v3.mcore.core.config

import java.io.Serializable

data class MAppInfo(
    val appId: String,
    val ownerId: Int,
    val serverPath: String,
    val GACode: String?,
    val os: Int = 0,
    val isDebug: Boolean = false,
    val versionCode: Int = 1,
    val versionName: String = "1.0",
    val wlPath: String = ""
): Serializable {
    /**
     * Replaces each slash with %2F, so "a/b" becomes "a%2Fb"; an empty path is returned unchanged.
     */
    fun decodeWLPath(): String
        = if (wlPath.count() > 0) wlPath.replace("/", "%2F") else wlPath
}
