/*
 * Same shape as MRemoteDataResponse but carries a single payload of type T instead of a list, and
 * maps its Int status to MResponseStatus the same way.
 */
package com.renrotix.v3.mcore.data.remote.response

@Deprecated(message = "Use class @MObjectResponse")
data class MRemoteResponse<T> (val status: Int,
                               val mensaje: String? = "",
                               val message: String?,
                               val version: Int?,
                               val data: T) {

    fun getStatusCode () : MResponseStatus {

        // The scan follows declaration order, and the codes are distinct, so at most one entry
        // matches: for example, 101 yields UNAUTHORIZED.
        for (n in MResponseStatus.values()) {
            if (n.code == status) {
                return n
            }
        }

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
