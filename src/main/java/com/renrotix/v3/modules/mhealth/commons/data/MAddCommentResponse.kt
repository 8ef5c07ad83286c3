/*
 * Wraps a nullable Boolean data field in an MResponse, passing mensaje before message.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

class MAddCommentResponse(status: Int, message: String?, val data: Boolean?,
mensaje: String?, version: Int?)
    :MResponse(status, mensaje, message, version)
