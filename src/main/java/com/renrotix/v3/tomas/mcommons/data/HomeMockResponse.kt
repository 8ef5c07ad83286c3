/*
 * MResponse typed with a HomeMockModel payload; it fixes the base class's third argument, and
 * toString shows only the data.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

class HomeMockResponse(
    status: Int,
    val data: HomeMockModel,
    mensaje: String?,
    version: Int?
): MResponse(status, mensaje, "", version) {

    override fun toString(): String {
        return "HomeMockResponse(data=$data)"
    }
}
