/*
 * Holds the reply for the provider-type list: status, both message fields and version go to
 * MResponse, and the MProviderType list stays in data.
 */
package com.renrotix.v3.modules.mmedicalcenters.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MProviderType

/** Respuesta obtenida cuando se consulta la lista de tipos de proveedores */
class ProvTypesResponse(
    status: Int,
    val data : List<MProviderType>,
    mensaje: String?,
    message: String?,
    version: Int?)
    : MResponse(status,mensaje,message,version)
{
    /**
     * Builds a one-line summary of status, data, mensaje and version; list items print through
     * their own toString.
     */
    override fun toString(): String {
        return "ProvTypesResponse { status='"+status+
                " data='"+data+
                " mensaje ='"+mensaje+
                " version ='"+version+
                " }"
    }
}
