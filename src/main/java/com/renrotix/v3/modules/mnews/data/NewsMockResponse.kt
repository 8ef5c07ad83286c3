/*
 * Response envelope adding a news list to the MResponse fields; toString prints only that list.
 */
package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

class NewsMockResponse(status: Int, val data: List<SNewEntity>, mensaje: String?, message: String?, version: Int?) : MResponse(status, mensaje, message, version) {

    override fun toString(): String {
        return "HomeMockResponse(data=" + data + ")"
    }

}
