/*
 * Response envelope holding the contact list in data and passing status and message fields to
 * MResponse.
 */
package com.renrotix.v3.modules.mcontacts.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class ContactResponse(
  status: Int,
  val data: MutableList<Contact>,
  mensaje: String?,
  message: String?,
  version: Int?
): MResponse(status, mensaje, message, version)
