package com.renrotix.v3.mcore.data.exception

/**
 * data base connection exception
 * @property message String?
 * @constructor
 */
class DataBaseException(message: String? = DEFAULT_MESSAGE) : Exception(message) {

    /**
     * An explicitly passed null message still falls back to DEFAULT_MESSAGE.
     */
    override var message: String? = message ?: DEFAULT_MESSAGE

    companion object {
        const val DEFAULT_MESSAGE: String = "Error interno en la base de datos"
    }
}
