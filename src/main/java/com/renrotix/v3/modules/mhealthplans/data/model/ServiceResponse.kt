/*
 * Holds the reply to the provider-services request: the shared status and message fields go to
 * MResponse, while data carries the provider's service list.
 */
package com.renrotix.v3.modules.mhealthplans.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class ServiceResponse(status: Int,
                      /**
                       * Lista de servicios de un prestador.
                       */
                      val data: List<ProviderService>,
                      mensaje: String?,
                      message: String?,
                      version: Int?) : MResponse(status, mensaje, message, version) {

    /**
     * The English message field is not included; only status, data, mensaje and version are
     * printed.
     */
    override fun toString(): String {
        return "ServiceResponse { status='$status" +
                " data='$data" +
                " mensaje =" + "'$mensaje" +
                " version =" + "'$version }"
    }
}
