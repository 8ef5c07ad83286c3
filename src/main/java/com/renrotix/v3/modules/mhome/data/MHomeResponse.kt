/*
 * Body of the menu replies: passes the status and message fields to MResponse and adds the list of
 * functionalities.
 */
package com.renrotix.v3.modules.mhome.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MFunctionality

class MHomeResponse (
    status: Int,
    val data: MutableList<MFunctionality>,
    mensaje: String?,
    message: String?,
    version: Int?
) : MResponse(status, mensaje, message, version)
