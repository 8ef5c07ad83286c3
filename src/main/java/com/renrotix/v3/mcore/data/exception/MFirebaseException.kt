package com.renrotix.v3.mcore.data.exception

/**
 * firebase exception
 * @property message String?
 * @property cause Throwable?
 * @constructor
 */
class MFirebaseException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
