/*
 * Service exception whose message defaults to DEFAULT_MESSAGE; the companion also holds other
 * preset messages that callers can pass in.
 */
package com.renrotix.v3.mcore.data.exception

/**
 * service exception
 * @property message String?
 * @constructor
 */
class ServiceException(message: String? = DEFAULT_MESSAGE) : Exception(message) {

    /**
     * An explicit null still resolves to DEFAULT_MESSAGE, not to the null handed to Exception.
     */
    override var message: String? = message ?: DEFAULT_MESSAGE

    companion object {
        const val DEFAULT_MESSAGE: String = "Error interno del servidor."
        const val PARAMETERS_ERROR: String = "Error interno : parámetros de sesión."
        const val CONEXION_ERROR: String = "No está conectado a internet."
        const val UNAUTHORIZED_ERROR: String = "Error de sesión de usuario"
    }
}
