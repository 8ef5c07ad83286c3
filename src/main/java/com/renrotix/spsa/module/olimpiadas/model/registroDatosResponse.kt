/*
 * Wraps a registration reply whose data is typed as a list of Area, passing status, messages and
 * version to MResponse.
 */
package com.renrotix.spsa.module.olimpiadas.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class registroDatosResponse(status: Int, data: List<Area>?, mensaje: String?, message: String?, version: Int?) :
        MResponse(status,mensaje,message,version){
    /**
     * Nullable, set once in init.
     */
    val data: List<Area>?

    init {
        this.data=data
    }

    override fun toString(): String {
        return "checkGamerResponse(status=$status)"
    }
}
