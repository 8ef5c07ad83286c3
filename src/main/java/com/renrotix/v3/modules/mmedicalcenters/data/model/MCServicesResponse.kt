package com.renrotix.v3.modules.mmedicalcenters.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

/** Respuesta obtenida cuando se consulta la lista de servicios de un centro medico */
class MCServicesResponse(
    status: Int,
    val data : List<MCService>,
    mensaje: String?,
    message: String?,
    version: Int?)
    : MResponse(status,mensaje,message,version)
