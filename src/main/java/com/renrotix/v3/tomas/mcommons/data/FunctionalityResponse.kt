/*
 * Response envelope carrying a list of MFunctionality, passing status, message and version on to
 * MResponse.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.domain.model.MFunctionality

class FunctionalityResponse(
    status: Int,
    val data: List<MFunctionality>,
    mensaje: String?,
    version: Int?
): MResponse(status, mensaje, "", version)
