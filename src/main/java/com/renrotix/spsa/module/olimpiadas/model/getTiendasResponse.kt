/*
 * Wraps a server reply whose data is a list of Tienda, passing status, both messages and version
 * to MResponse.
 */
package com.renrotix.spsa.module.olimpiadas.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class getTiendasResponse(status: Int, data: List<Tienda>?, mensaje: String?, message: String?, version: Int?) :
    MResponse(status,mensaje,message,version){
    /**
     * Nullable, set once in init from the constructor argument.
     */
    val data: List<Tienda>?

    init {
        this.data=data
    }

    override fun toString(): String {
        return "checkGamerResponse(status=$status)"
    }
}
