/*
 * Turns the outcome of a Retrofit call into a single MDataResult passed to one lambda. A transport
 * failure becomes MFailure carrying the throwable's message. A received response is checked in
 * order: present, HTTP success, body present, then the body's own success and unauthorized flags.
 * That order yields MSuccess, MUnAuthorized, MOther or MFailure, and each path invokes the
 * callback exactly once.
 */
package com.renrotix.v3.mcore.data.remote.utils

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRemoteErrorHelper
import com.renrotix.v3.mcore.data.remote.response.MResponse
import retrofit2.Call
import retrofit2.Response

fun <T : MResponse> processOnFailureAny(
    call: Call<*>?,
    t: Throwable?,
    callback: ((data: MDataResult<T>) -> Unit)
) {
    if (call != null && !call.isCanceled) {
        callback.invoke(MDataResult.MFailure(ServiceException(t?.message)))
    } else {
        callback.invoke(MDataResult.MFailure(ServiceException(t?.message)))
    }
}

fun <T : MResponse> processOnResponseAny(
    response: Response<T>?,
    callback: ((data: MDataResult<T>) -> Unit)
) {
    if (response == null) {
        callback.invoke(MDataResult.MFailure(ServiceException()))
    }else {
        if (response.isSuccessful) {
            // A 2xx status with an empty body is reported as a failure whose message is built from
            // the raw response by MRemoteErrorHelper.
            if (response.body() == null) {
                callback.invoke(MDataResult.MFailure(ServiceException(MRemoteErrorHelper.process(response))))
            } else {
                response.body()?.let { body ->
                    if (body.isSuccessful()) {
                        callback.invoke(MDataResult.MSuccess<T>(body))
                    } else {
                        // A body that fails isSuccessful is checked for unauthorized first; every
                        // other failed body becomes MOther with the server's mensaje.
                        if (body.isUnAuthorized()) {
                            callback.invoke(MDataResult.MUnAuthorized(ServiceException("Error de sesión de usuario")))
                        } else {
                            callback.invoke(MDataResult.MOther(body.mensaje))
                        }
                    }
                }
            }
        } else {
            // Non-2xx statuses produce an MFailure with no message, unlike the empty-body case.
            callback.invoke(MDataResult.MFailure(ServiceException()))
        }
    }

}
