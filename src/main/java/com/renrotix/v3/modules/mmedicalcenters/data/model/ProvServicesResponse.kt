/*
 * Holds the reply for the providers' service list: status, mensaje, message and version go to
 * MResponse, and the MProviderService list stays in data.
 */
package com.renrotix.v3.modules.mmedicalcenters.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MProviderService

/** Respuesta obtenida cuando se consulta la lista de servicios de proveedores */
class ProvServicesResponse(
    status: Int,
    val data : List<MProviderService>,
    mensaje: String?,
    message: String?,
    version: Int?)
    : MResponse(status,mensaje,message,version)
{
    /**
     * Joins status, data, mensaje and version into one line; the list prints through its own
     * toString.
     */
    override fun toString(): String {
        return "ProvServicesResponse { status='"+status+
                " data='"+data+
                " mensaje ='"+mensaje+
                " version ='"+version+
                " }"
    }
}
