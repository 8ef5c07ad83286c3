/*
 * Wraps the search reply: status, messages and version go to MResponse, while data carries a
 * SearchEntity that may be null. toString prints status, data, mensaje and version, leaving
 * message out.
 */
package com.renrotix.v3.modules.msearch.storage

import com.renrotix.v3.mcore.data.remote.response.MResponse

class SearchResponse(status: Int,
                     val data: SearchEntity?,
                     mensaje: String?,
                     message: String?,
                     version: Int?): MResponse(status, mensaje, message, version) {

    override fun toString(): String = "SearchEngineResponse { status='$status " +
            "data='$data " +
            "mensaje ='$mensaje " +
            "version ='$version }"

}
