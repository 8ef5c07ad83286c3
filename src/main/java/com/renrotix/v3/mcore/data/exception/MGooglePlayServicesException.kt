package com.renrotix.v3.mcore.data.exception

/**
 * google play services failure
 * @constructor
 * @param message String
 */
class MGooglePlayServicesException(message: String) : Exception(message)
