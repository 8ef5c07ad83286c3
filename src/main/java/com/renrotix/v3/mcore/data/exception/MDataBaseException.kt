package com.renrotix.v3.mcore.data.exception

/**
 * data base connection exception
 * @constructor
 * @param message data base exception message
 */
class MDataBaseException(message: String) : Exception(message)
