/*
 * Groups two MResponse subclasses that fix the payload type: a non-null list of MFunctionality and
 * a nullable list of MUser.
 */
package com.renrotix.v3.mcore.data.remote.response

import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcore.domain.model.MUser

class MRemoteModel{

    /**
     * Unlike MDataResponse, status here is a non-null Int passed straight to MResponse, so no
     * default of 100 applies.
     */
    class MFunctionalityResponse(status: Int,
                                 val data: List<MFunctionality>,
                                 mensaje: String? = "",
                                 message: String?,
                                 version: Int?) :
        MResponse(status = status, mensaje = mensaje, message = message, version = version)


    class MSessionResponse(status: Int,
                           val data: List<MUser>?,
                           mensaje: String? = "",
                           message: String?,
                           version: Int?) :
        MResponse(status = status, mensaje = mensaje, message = message, version = version)
}
