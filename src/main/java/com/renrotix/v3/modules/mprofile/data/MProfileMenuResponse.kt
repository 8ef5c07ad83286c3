/*
 * Response envelope for get_menu_perfil: a nullable list of menu entries, plus the status and
 * message fields passed to MResponse; unlike MDependentResponse, mensaje may be null here.
 */
package com.renrotix.v3.modules.mprofile.data

import com.renrotix.v3.mcore.data.remote.response.MResponse

class MProfileMenuResponse(status: Int,
                           val data: List<MProfileMenu>?,
                           mensaje: String?,
                           message: String?,
                           version: Int?)
    : MResponse(status, mensaje, message, version)
