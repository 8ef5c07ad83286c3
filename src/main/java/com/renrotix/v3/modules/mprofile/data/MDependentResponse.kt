/*
 * Response envelope for get_familia: a nullable list of dependents, plus the status and message
 * fields that are handed to MResponse.
 */
package com.renrotix.v3.modules.mprofile.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

class MDependentResponse(status: Int,
                         val data: List<MDependent>?,
                         mensaje: String,
                         message: String?,
                         version: Int?)
    : MResponse(status, mensaje, message, version)
