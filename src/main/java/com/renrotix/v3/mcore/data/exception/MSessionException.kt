/*
 * Exception for an application session error, with a fixed fallback message.
 */
package com.renrotix.v3.mcore.data.exception

/**
 * session exception
 * @property message String?
 * @constructor
 */
class MSessionException(message: String? = DEFAULT_MESSAGE) : Exception(message) {

    /**
     * An explicit null still resolves to DEFAULT_MESSAGE, and the value can be reassigned later.
     */
    override var message: String? = message ?: DEFAULT_MESSAGE

    companion object {
        const val DEFAULT_MESSAGE: String = "Error de sesión de la aplicación \n Volver a autenticarse en la aplicación"
    }
}
