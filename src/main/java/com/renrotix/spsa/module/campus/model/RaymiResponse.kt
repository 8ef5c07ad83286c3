/*
 * Carries a non-null list of TFile items inside the MResponse envelope, forwarding status, message
 * and version to the base class.
 */
package com.renrotix.spsa.module.campus.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class RaymiResponse(
    status: Int,
    val data: ArrayList<TFile>,
    mensaje: String?,
    version: Int?) : MResponse(status, mensaje, "",version) {
    /**
     * Prints only the data list, not the inherited status or message.
     */
    override fun toString(): String {
        return "QuizResponse(data=$data)"
    }
}
