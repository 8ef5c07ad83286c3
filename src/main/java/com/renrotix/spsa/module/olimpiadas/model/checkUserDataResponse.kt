/*
 * A reply with no data list: only status, both message fields and version, all passed to
 * MResponse.
 */
package com.renrotix.spsa.module.olimpiadas.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class checkUserDataResponse(status: Int, mensaje: String?, message: String?, version: Int?) :
    MResponse(status,mensaje,message,version){



    override fun toString(): String {
        return "checkGamerResponse(status=$status)"
    }
}
