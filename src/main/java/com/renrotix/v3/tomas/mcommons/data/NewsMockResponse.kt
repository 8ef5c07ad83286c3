/*
 * Adds a list of NewEntity to MResponse, passing status, mensaje and version up to the parent.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.tomas.mcommons.model.NewEntity

class NewsMockResponse(status: Int, val data: ArrayList<NewEntity>, mensaje: String?, version: Int?):
    MResponse(status, mensaje,"",version) {
    override fun toString(): String = "HomeMockResponse(data=$data)"
}
