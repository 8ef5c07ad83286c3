package com.renrotix.v3.tomas.mcommons.data

/**
 * Envelope whose data is a single value of T, which can be Any when the result is ignored.
 */
class SPSARemoteResponse<T>(
    private val status: Int,
    private val message: String,
    private val version: Int?,
    private val data: T
) {

    fun getData(): T {
        return data
    }

    fun getMessage(): String {
        return message
    }

    fun getStatus(): Int {
        return status
    }

    fun getVersion(): Int? {
        return version
    }
}
