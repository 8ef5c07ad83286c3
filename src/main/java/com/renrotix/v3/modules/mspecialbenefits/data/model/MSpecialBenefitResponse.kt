/*
 * Holds the special benefits response body: the benefit list under data, plus status and messages
 * kept by MResponse. toString prints status, data, mensaje and version, leaving out message.
 */
package com.renrotix.v3.modules.mspecialbenefits.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MSpecialBenefit

/**
 * Renrotix Beneficios especiales - Entidad de respuesta
 */
class MSpecialBenefitResponse(
    status: Int,
    val data: List<MSpecialBenefit>,
    mensaje: String?,
    message: String?,
    version: Int?
) : MResponse(status, mensaje, message, version) {

    override fun toString(): String {
        return "MSpecialBenefitResponse { status='${status} data='$data mensaje ='$mensaje version ='$version }"
    }

}
