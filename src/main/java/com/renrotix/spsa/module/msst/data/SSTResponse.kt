/*
 * Response for the SST call: status fields go to MResponse, and data holds the parsed SST
 * documents.
 */
package com.renrotix.spsa.module.msst.data

import com.renrotix.spsa.module.msst.model.SSTDocument
import com.renrotix.v3.mcore.data.remote.response.MResponse

class SSTResponse (status: Int, val data: List<SSTDocument>, mensaje: String?, message: String?, version: Int?) : MResponse(status, mensaje, message, version)
