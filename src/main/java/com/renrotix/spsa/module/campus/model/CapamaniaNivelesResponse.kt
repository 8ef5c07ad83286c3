/*
 * Wraps an optional CapamaniaData in the shared MResponse envelope, forwarding status, mensaje and
 * version to the base class.
 */
package com.renrotix.spsa.module.campus.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

class CapamaniaNivelesResponse(
    status: Int,
    val data: CapamaniaData?, mensaje: String?, version: Int?) : MResponse(status, mensaje, "",version)
