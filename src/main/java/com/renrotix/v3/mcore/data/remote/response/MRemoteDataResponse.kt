/*
 * Wraps an API reply whose payload is a nullable list, with its status held as a non-null Int.
 * getStatusCode and the three predicates each read only that status against MResponseStatus codes.
 */
package com.renrotix.v3.mcore.data.remote.response

@Deprecated(message = "Use class @MDataResponse")
data class MRemoteDataResponse<T> (val status: Int,
                                   val mensaje: String? = "",
                                   val message: String?,
                                   val version: Int?,
                                   val data: List<T>?) {

    fun getStatusCode (): MResponseStatus {

        for (n in MResponseStatus.values()) {
            if (n.code == status) {
                return n
            }
        }

        // Any unlisted code, such as 404, lands here, yet isUnknownError stays false for it
        // because that check needs exactly 100.
        return MResponseStatus.UNKNOWN
    }

    fun isSuccessful(): Boolean {
        return status == MResponseStatus.SUCCESS.code
    }

    fun isUnAuthorized(): Boolean {
        return status == MResponseStatus.UNAUTHORIZED.code
    }

    fun isUnknownError(): Boolean {
        return status == MResponseStatus.UNKNOWN.code
    }
}
