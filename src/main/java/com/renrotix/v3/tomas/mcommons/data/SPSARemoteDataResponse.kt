package com.renrotix.v3.tomas.mcommons.data

/**
 * Envelope whose data is a list. SPSARemoteResponse carries a single value instead. Only version
 * is nullable.
 */
class SPSARemoteDataResponse<T>(
    private val status: Int,
    private val message: String,
    private val version: Int?,
    private val data: List<T>
) {

    fun getData(): List<T> {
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
