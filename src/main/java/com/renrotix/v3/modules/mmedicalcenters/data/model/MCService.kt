package com.renrotix.v3.modules.mmedicalcenters.data.model

import com.google.gson.annotations.SerializedName

/** Modelo que define un servicio ofrecido por un centro medico */
data class MCService(
    @SerializedName("idservicio_")
    val idservicio : String?,
    val idproveedor : String?,
    val nombre : String?
)
