/*
 * Fetches the rest contact asynchronously and reports it through a stored MDataCallBack.
 * getAonRestContact saves the callback, builds the call from the endpoint created in init and
 * enqueues it with getRit. getRit checks the transport, the HTTP status, the body and the body's
 * own status before reporting.
 */
package com.renrotix.v3.modules.mmedicalrest.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AonRestContactInteractor(url: String) :
    MExternalRestInteractor<RestContactResponse, MedicalRestEndPoint>(url) {

    /**
     * Read only when a response arrives, so the callback from the latest getAonRestContact call
     * gets the result.
     */
    private var callback: MDataCallBack? = null

    init {
        endPoint = this.remoteClient.createService(MedicalRestEndPoint::class.java)
    }

    private val getRit = object : Callback<RestContactResponse> {

        override fun onFailure(call: Call<RestContactResponse>?, t: Throwable) {
            // A cancelled call reports nothing, so cancelOperation leaves the callback silent.
            if (call == null || call.isCanceled) return
            callback?.onDataError(Exception(t))
        }

        override fun onResponse(
            call: Call<RestContactResponse>?,
            response: Response<RestContactResponse>?
        ) {
            // After a null response is reported, the let block below is skipped, so the error is
            // sent once.
            if (response == null) {
                callback?.onDataError(ServiceException())
            }
            response?.let {
                if (!response.isSuccessful) {
                    callback?.onDataError(ServiceException())
                    return
                }

                val dataResponse = response.body() ?: run {
                    callback?.onDataError(ServiceException())
                    return
                }
                // The body carries its own status. For example, HTTP 200 with a body status of 500
                // yields a ServiceException holding mensaje.
                if (dataResponse.status == 200) {
                    callback?.onDataSuccess(dataResponse.data)
                } else {
                    callback?.onDataError(ServiceException(dataResponse.mensaje))
                }
            }
        }
    }

    @Throws(ServiceException::class)
    fun getAonRestContact(mCallback: MDataCallBack) {
        this.callback = mCallback
        mCall = endPoint?.emailRest
        mCall?.enqueue(getRit)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }

}
