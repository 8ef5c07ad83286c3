/*
 * Models the plans file reply: a list of integers in data, with mensaje allowed to be null.
 */
package com.renrotix.v3.modules.mauthentication.storage

import com.renrotix.v3.mcore.data.remote.response.MResponse

class SPlansResponse(
  status : Int,
  val data : ArrayList <Int>,
  mensaje : String?,
  message : String?,
  version : Int?
) : MResponse(status,
  mensaje,
  message,
  version) {
  
  /**
   * Only data is printed.
   */
  override fun toString() : String {
    return "SNewMockResponse(data=$data)"
  }
}
