/*
 * Wraps a score-saving reply whose data is an untyped list, passing status, messages and version
 * to MResponse.
 */
package com.renrotix.spsa.module.olimpiadas.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class saveScoreResponse(status: Int, data: List<Any>?, mensaje: String?, message: String?, version: Int?) :
    MResponse(status,mensaje,message,version){
    /**
     * Nullable, set once in init.
     */
    val data: List<Any>?

    init {
        this.data=data
    }

    override fun toString(): String {
        return "checkGamerResponse(status=$status)"
    }
}
