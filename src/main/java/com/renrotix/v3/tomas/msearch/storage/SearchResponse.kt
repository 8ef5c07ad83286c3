/*
 * Carries a search reply: the MResponse status, message and version, plus a nullable SearchEntity
 * payload; toString prints all four on one line.
 */
package com.renrotix.v3.tomas.msearch.storage

import com.renrotix.v3.mcore.data.remote.response.MResponse

class SearchResponse(status: Int, val data: SearchEntity?, mensaje: String?, version: Int?) :
    MResponse(status, mensaje, "", version) {

    override fun toString(): String {
        return "SearchEngineResponse { status='$status data='$data mensaje ='$mensaje " +
                "version ='$version }"
    }
}
