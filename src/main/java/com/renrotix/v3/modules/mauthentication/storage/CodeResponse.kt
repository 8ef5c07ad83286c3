/*
 * Models the send-code and confirm-code replies: the shared MResponse fields plus an untyped,
 * nullable data payload.
 */
package com.renrotix.v3.modules.mauthentication.storage

import com.renrotix.v3.mcore.data.remote.response.MResponse

class CodeResponse (
  status: Int,
  val data : Any?,
  mensaje: String,
  message: String?,
  version: Int?
) : MResponse(status, mensaje, message, version)
