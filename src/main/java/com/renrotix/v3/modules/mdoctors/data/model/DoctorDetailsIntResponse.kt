/*
 * Response wrapper whose payload is one doctor's details with schedules; status, both message
 * fields and version pass straight to MResponse.
 */
package com.renrotix.v3.modules.mdoctors.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class DoctorDetailsIntResponse(status: Int,
                               val data: MDoctorDetailsInt?,
                               mensaje: String?,
                               message: String?,
                               version: Int?):
        MResponse(status, mensaje, message, version) {

    /**
     * Prints only the payload and leaves out status, messages and version.
     */
    override fun toString(): String {
        return "DoctorDetailsIntResponse(data=$data)"
    }
}
