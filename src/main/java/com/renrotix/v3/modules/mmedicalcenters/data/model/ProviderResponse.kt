/*
 * Holds the reply for one provider's detail, which arrives as a list of MProvider in data; status,
 * messages and version are handed to MResponse.
 */
package com.renrotix.v3.modules.mmedicalcenters.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MProvider

/** Respuesta obtenida cuando se consulta el detalle de un proveedor */
class ProviderResponse(
    status: Int,
    val data : List<MProvider>,
    mensaje: String?,
    message: String?,
    version: Int?)
    : MResponse(status,mensaje,message,version)
{
    /**
     * Joins status, data, mensaje and version into one string by concatenation.
     */
    override fun toString(): String {
        return "ProvidersResponse { status='"+status+
                " data='"+data+
                " mensaje ='"+mensaje+
                " version ='"+version+
                " }"
    }
}
