package com.renrotix.v3.mcore.data.remote.response

/**
 * Class to representate a response from api.
 * @property status: Used to determine the http response code
 * @property mensaje: It's expected to be a string
 * @property message: It's expected to be a string
 * @property version: Used to determine the api's version
 * @property statusCode: Return a MResponseStatus enum with the api's status code response
 */
open class MResponse (val status: Int,
                      val mensaje: String? = "",
                      val message: String?,
                      val version: Int?) {


    /**
     * Any status outside the enum, such as 500, yields UNKNOWN.
     */
    fun getStatusCode (): MResponseStatus {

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

    /**
     * Subclasses turn a null status into 100, so this also holds when the API sent no status.
     */
    fun isUnknownError(): Boolean {
        return status == MResponseStatus.UNKNOWN.code
    }

    /**
     * Prefers message over mensaje, skipping null or empty values; returns an empty string, never
     * null, when both are missing.
     */
    fun errorMessage (): String? {

        return when {
            !message.isNullOrEmpty() -> {
                message

            } !mensaje.isNullOrEmpty() -> {
                mensaje

            } else -> {
                ""
            }
        }
    }
}
