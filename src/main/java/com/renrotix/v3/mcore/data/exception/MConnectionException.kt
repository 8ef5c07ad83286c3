/*
 * Exception for a failed connection, with a fixed fallback message.
 */
package com.renrotix.v3.mcore.data.exception

class MConnectionException(message: String? = DEFAULT_MESSAGE) : Exception(message) {

    /**
     * An explicit null still resolves to DEFAULT_MESSAGE here.
     */
    override var message: String? = message ?: DEFAULT_MESSAGE

    companion object {
        const val DEFAULT_MESSAGE: String = "Error de conexión.\n Verificar su conexión a internet"
    }
}
