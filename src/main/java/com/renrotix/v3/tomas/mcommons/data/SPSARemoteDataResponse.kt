/*
 * Envelope for list replies: status, message, optional version, and data items.
 */
package com.renrotix.v3.tomas.mcommons.data

class SPSARemoteDataResponse<T>(
    val status: Int,
    val message: String,
    val version: Int?,
    val data: List<T>
)
