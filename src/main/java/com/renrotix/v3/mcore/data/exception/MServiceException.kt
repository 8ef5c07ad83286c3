package com.renrotix.v3.mcore.data.exception

/**
 * services failure
 * @constructor
 * @param message String
 */
class MServiceException(message: String) : Exception(message)
