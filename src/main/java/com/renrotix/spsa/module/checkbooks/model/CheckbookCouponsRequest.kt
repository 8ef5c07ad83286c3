/*
 * Response envelope that adds a CheckbookCoupon payload, defaulting to an empty one, to the base
 * MResponse fields.
 */
package com.renrotix.spsa.module.checkbooks.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class CheckbookCouponsRequest(
    status: Int,
    val data: CheckbookCoupon? = CheckbookCoupon(),
    mensaje: String?,
    message: String?,
    version: Int?
) : MResponse(
    status,
    mensaje,
    message,
    version
)
