package com.renrotix.v3.mcore.data.exception

/**
 * [Exception] handler
 * @receiver Exception
 * @return String
 */
fun Exception.mProcess(): String = when (this) {
    is MFirebaseException -> check(message, "[RENROTIX] Firebase token error : ${cause?.toString()}")
    is MGooglePlayServicesException -> check(message, "[RENROTIX] Google Play Services error ")
    is MDataBaseException -> check(message, "[RENROTIX] Database error : ${cause?.toString()}")
    is MServiceException -> check(message, "[RENROTIX] Service error : ${cause?.toString()}")
    is MUserHealthPlansException -> check(message, "[RENROTIX] User health plans error : ${cause?.toString()}")
    else -> check(message, "[RENROTIX] Ocurrió un error")
}

/**
 * Exception handler
 * @param message String?
 * @param defaultValue String
 * @return String
 */
private fun check(message: String?, defaultValue: String): String =
    message ?: defaultValue
