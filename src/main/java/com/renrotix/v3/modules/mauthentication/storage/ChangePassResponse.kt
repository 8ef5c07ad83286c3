/*
 * Models the change-password reply, which adds a data list to the shared MResponse fields.
 */
package com.renrotix.v3.modules.mauthentication.storage

import com.renrotix.v3.mcore.data.remote.response.MResponse

class ChangePassResponse(
  status : Int,
  val data : List <Any>,
  mensaje : String,
  message : String,
  version : Int?
) : MResponse(status, mensaje, message, version) {
  
  /**
   * Only data is printed; the inherited fields are left out.
   */
  override fun toString() : String {
    return "ChangePassResponse(data=$data)"
  }
}
