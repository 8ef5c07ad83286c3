/*
 * Response wrapper that carries a non-null list of doctors, with status, messages and version
 * handled by MResponse.
 */
package com.renrotix.v3.modules.mdoctors.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MDoctor

class DoctorResponse(status: Int, val data: List<MDoctor>, mensaje:String?,
                     message: String?, version:Int?):MResponse(status, mensaje, message, version){

    /**
     * The text includes status, data, mensaje and version, but not message.
     */
    override fun toString(): String {
        return "DoctorsResponse { status='$status" +
                " data='$data" +
                " mensaje ='$mensaje" +
                " version ='$version }"
    }
}
