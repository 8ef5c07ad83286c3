package com.renrotix.v3.mcore.data.remote.response

/**
 * Class to representate a response from api.
 * It's expected to be an object:
 * Example:
 *```
 * status: Int
 * mensaje: String
 * message: String
 * data: <T>
 * version: Integer
 * ```
 * @property status: Used to determine the http response code
 * @property mensaje: It's expected to be a string
 * @property message: It's expected to be a string
 * @property version: Used to determine the api's version
 * @property data: Content of the api response
 */
open class MObjectResponse<T>(
    status: Int?,
    mensaje: String? = "",
    message: String?,
    version: Int?,
    val data: T) :
MResponse(status = status ?: Integer.valueOf(100),
    mensaje = mensaje,
    message = message,
    version = version)
