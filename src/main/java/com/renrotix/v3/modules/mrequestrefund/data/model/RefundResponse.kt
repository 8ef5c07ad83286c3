/*
 * Response carrying a list of RefundPath items; status, mensaje, message and version are passed up
 * to MResponse.
 */
package com.renrotix.v3.modules.mrequestrefund.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class RefundResponse(
    status: Int,
    val data: List<RefundPath>,
    mensaje: String?,
    message: String?,
    version: Int?) : MResponse(status, mensaje, message, version)
{

    /**
     * The text includes status, data, mensaje and version, but not message.
     */
    override fun toString(): String {
        return "ProvidersResponse { status='$status data='$data mensaje =" +
                "'$mensaje version ='$version }"
    }



}
