/*
 * Response envelope for the welcome endpoint: adds the list of welcome files to the fields
 * MResponse takes, and prints only that list.
 */
package com.renrotix.spsa.module.welcome.data.model

import com.renrotix.spsa.module.welcome.model.WelcomeFile
import com.renrotix.v3.mcore.data.remote.response.MResponse

class WelcomeResponse(
    status: Int,
    val data: List<WelcomeFile>,
    mensaje: String?,
    message: String?,
    version: Int?) : MResponse(status, mensaje, message, version) {

    override fun toString(): String {
        return "WelcomeResponse(data=$data)"
    }
}
