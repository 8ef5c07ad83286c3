/*
 * Envelope for single-value replies: status, message, optional version, and one data value.
 */
package com.renrotix.v3.tomas.mcommons.data

class SPSARemoteResponse<T>(
    val status: Int,
    val message: String,
    val version: Int?,
    val data: T
)
