/*
 * Response envelope carrying a mutable ArrayList of news items for aonNews; toString prints only
 * that list.
 */
package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

class SNewMockResponse(status: Int, val data: ArrayList<SNewEntity>, mensaje: String?, message: String?, version: Int?
) : MResponse(status, mensaje, message, version) {

    override fun toString(): String {
        return "SNewMockResponse(data=" + data + ")"
    }

}
