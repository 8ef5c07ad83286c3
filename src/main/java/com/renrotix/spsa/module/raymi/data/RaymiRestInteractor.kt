/*
 * Fetches Raymi data through Retrofit and reports the result to a single MDataCallBack.
 * getRaymiData stores the callback, starts the call and keeps it in mCall so that cancelOperation
 * can stop it. The shared raymiCallBack then passes the data to onDataSuccess or reports
 * onDataError. A later getRaymiData replaces the stored callback, so only the latest caller is
 * notified.
 */
package com.renrotix.spsa.module.raymi.data

import com.renrotix.spsa.module.raymi.model.RaymiResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RaymiRestInteractor(url: String) :
    MExternalRestInteractor<RaymiResponse, EndPoints>(url) {

    private var callback: MDataCallBack? = null

    init {
        // getRaymiData reads endPoint, so the service is created here before any request can
        // start.
        endPoint = remoteClient.createService(EndPoints::class.java)
    }

    private val raymiCallBack = object : Callback<RaymiResponse> {

        override fun onFailure(call: Call<RaymiResponse>?, t: Throwable) {
            // A cancelled call reports nothing, so cancelOperation leaves the caller without an
            // error.
            if (call != null && !call.isCanceled)
                callback?.onDataError(Exception(t))
        }

        override fun onResponse(call: Call<RaymiResponse>?, response: Response<RaymiResponse>?) {

            if (response == null) {
                callback?.onDataError(ServiceException())
            }

            if (response != null) {
                // Success needs an HTTP 2xx response with a body whose status is 200. A missing
                // body or a non-2xx code gives a bare ServiceException, and any other status gives
                // one carrying mensaje.
                if (response.isSuccessful) {
                    val raymiResponse = response.body() ?: run {
                        callback?.onDataError(ServiceException())
                        return
                    }
                    when (raymiResponse.status) {
                        200 -> callback?.onDataSuccess(raymiResponse.data)
                        else -> callback?.onDataError(ServiceException(raymiResponse.mensaje))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }

    }

    @Throws(ServiceException::class)
    fun getRaymiData(mCallback: MDataCallBack) {
        callback = mCallback
        mCall = endPoint?.raymi()
        mCall?.enqueue(raymiCallBack)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }
}
