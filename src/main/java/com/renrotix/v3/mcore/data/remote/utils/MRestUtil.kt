/*
 * Routes Retrofit results either to a callback interface (MDataCallBack or MDataListCallback) or
 * to three caller-supplied lambdas. Transport problems go to the interface's onDataError: a failed
 * call, a null response, a non-2xx status or an empty body. Once a body arrives and is an
 * MResponse, its own flags choose between onSuccessFul, onUnAuthorized and onDefault. The list
 * variants repeat the same branching and differ only in the callback type.
 */
package com.renrotix.v3.mcore.data.remote.utils

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.callback.MDataListCallback
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRemoteErrorHelper
import com.renrotix.v3.mcore.data.remote.response.MResponse
import retrofit2.Call
import retrofit2.Response

fun processOnFailureAny(call: Call<*>?, t: Throwable?, callback: MDataCallBack?) {

    // Only a non-null call that was not cancelled gets a ServiceException with the throwable's
    // message. A null or cancelled call gets a plain Exception that wraps the throwable itself.
    if (call != null && !call.isCanceled) {
        callback?.onDataError(ServiceException(t?.message))
    } else {
        callback?.onDataError(Exception(t))
    }

}

/**
 * The callback is used only for transport errors, and business outcomes go only to the lambdas.
 * Since callback is nullable, a null callback silently drops those errors.
 */
fun processOnResponseAny(
    response: Response<*>?,
    callback: MDataCallBack?,
    onSuccessFul: ((data: Any) -> Unit),
    onUnAuthorized: ((message: String) -> Unit),
    onDefault: ((message: String) -> Unit)
) {

    if (response == null) {
        callback?.onDataError(ServiceException("Error interno del servidor."))
    } else {
        if (response.isSuccessful) {
            if (response.body() == null) {
                callback?.onDataError(ServiceException(MRemoteErrorHelper.process(response)))
            } else {

                val obj = response.body()

                // If the body is not an MResponse, none of the callback or the three lambdas is
                // called.
                if (obj is MResponse) {
                    if (obj.isSuccessful())
                        onSuccessFul(obj)
                    else {
                        if (obj.isUnAuthorized()) {
                            // A null mensaje is passed on as an empty string, so the lambdas
                            // always receive a non-null message.
                            onUnAuthorized(obj.mensaje ?: "")
                        } else {
                            onDefault(obj.mensaje ?: "")
                        }
                    }
                }
            }
        } else {
            callback?.onDataError(ServiceException("Error interno del servidor."))
        }
    }

}


fun <T> processOnFailureList(call: Call<*>?, t: Throwable?, callback: MDataListCallback<T>?) {

    if (call != null && !call.isCanceled) {
        callback?.onDataError(ServiceException(t?.message))
    } else {
        callback?.onDataError(Exception(t))
    }

}

/**
 * T only types the callback; the success lambda receives the whole MResponse as Any, and the
 * caller must extract the list.
 */
fun <T> processOnResponseList(
    response: Response<*>?,
    callback: MDataListCallback<T>?,
    onSuccessFul: ((data: Any) -> Unit),
    onUnAuthorized: ((message: String) -> Unit),
    onDefault: ((message: String) -> Unit)
) {

    if (response == null) {
        callback?.onDataError(ServiceException("Error interno del servidor."))
    } else {
        if (response.isSuccessful) {
            if (response.body() == null) {
                callback?.onDataError(ServiceException(MRemoteErrorHelper.process(response)))
            } else {

                val obj = response.body()

                if (obj is MResponse) {
                    if (obj.isSuccessful())
                        onSuccessFul(obj)
                    else {
                        if (obj.isUnAuthorized()) {
                            onUnAuthorized(obj.mensaje ?: "")
                        } else {
                            onDefault(obj.mensaje ?: "")
                        }
                    }
                }
            }
        } else {
            callback?.onDataError(ServiceException("Error interno del servidor."))
        }
    }

}
