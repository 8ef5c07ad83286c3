/*
 * Response envelope holding the Link list in data, while status, mensaje and version go to
 * MResponse.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

class LinkResponse (status: Int, val data: MutableList<Link>, mensaje: String,  version: Int?): MResponse(status,mensaje,"",version){

}
