/*
 * Response body of the specialties endpoints: the MResponse fields plus the list of specialties.
 * Its toString prints status, data, mensaje and version, and leaves out message.
 */
package com.renrotix.v3.modules.mspecialties.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MSpecialty

class SpecialtiesResponse(status: Int, val data: List<MSpecialty>,
                          mensaje: String?, message: String?, version: Int?) :
        MResponse(status, mensaje, message, version) {

    override fun toString(): String {
        return "SpecialtiesResponse { status='$status" +
                " data='$data" +
                " mensaje ='$mensaje" +
                " version ='$version" +
                " }"
    }

}
