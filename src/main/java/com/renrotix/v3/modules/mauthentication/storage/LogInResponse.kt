/*
 * Models the login reply, which carries a nullable list of MUser on top of the shared MResponse
 * fields.
 */
package com.renrotix.v3.modules.mauthentication.storage

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MUser

class LogInResponse(
  status: Int,
  val data: List<MUser>? ,
  mensaje: String,
  message: String?,
  version: Int?
) :
  MResponse(status , mensaje , message , version)     {
  
  /**
   * Status, mensaje and version are printed, but message is not.
   */
  override fun toString(): String {
    return "LogInResponse { status='${this.status}  data=${this.data} mensaje ='${this.mensaje} version ='${this.version} }"
  }
}
