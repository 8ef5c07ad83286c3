/*
 * Response envelope: status, mensaje, message and version go to MResponse, while data carries the
 * categories. The interactor treats a null data as empty.
 */
package com.renrotix.spsa.start.otherbenefits.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class OtherBenefitResponse(
    status: Int,
    val data: List<BenefitCategory>?= emptyList(),
    mensaje:String?,
    message:String?,
    version:Int?) :MResponse(status, mensaje,message,version)
