/*
 * Wraps a server reply whose data is an untyped list, passing status, both message fields and
 * version to MResponse.
 */
package com.renrotix.spsa.module.olimpiadas.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class checkGamerResponse(status: Int, data: List<Any>?, mensaje: String?, message: String?, version: Int?) :
    MResponse(status,mensaje,message,version){
    val data: List<Any>?

    init {
        this.data=data
    }

    /**
     * Prints only the status.
     */
    override fun toString(): String {
        return "checkGamerResponse(status=$status)"
    }
}
