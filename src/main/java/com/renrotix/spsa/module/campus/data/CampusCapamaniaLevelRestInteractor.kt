/*
 * Fetches the full list of capamania levels for the signed-in user and reports the outcome through
 * an MSessionDataCallback. capamaniaLevels stores the callback, reads the session's num_doc,
 * builds the request on the inherited endPoint and enqueues it. Retrofit later runs
 * capamaniaLevelCallback, which turns the reply into exactly one success, unauthorized or error
 * notice. The callback field is shared between a request and its asynchronous answer, so a new
 * request replaces the receiver of any reply still pending.
 */
package com.renrotix.spsa.module.campus.data

import com.renrotix.spsa.module.campus.model.CapamaniaNivelesResponse
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CampusCapamaniaLevelRestInteractor(url: String) : MExternalRestInteractor<CapamaniaNivelesResponse, CampusEndPoints>(url) {

    private var dataCallback: MSessionDataCallback? = null

    private val capamaniaLevelCallback = object : Callback<CapamaniaNivelesResponse> {
        override fun onResponse(call: Call<CapamaniaNivelesResponse>?, response: Response<CapamaniaNivelesResponse>?) {

            // A null response reports an error here, and the apply below is then skipped, so only
            // one notice is sent.
            if (response == null) dataCallback?.onDataError(ServiceException())

            response?.apply {
                if (isSuccessful) {
                    body()?.apply {
                        // An HTTP success is not enough: the body's own status must be 200; an
                        // expired session goes to the unauthorized callback, any other status
                        // makes its mensaje the error text.
                        if (status == 200) {
                            dataCallback?.onDataSuccess(data)
                        } else if (isUnAuthorized()) {
                            dataCallback?.onUnAuthorizedError(ServiceException(mensaje))
                        } else {
                            dataCallback?.onDataError(ServiceException(mensaje ?: null))
                        }
                    } ?: dataCallback?.onDataError(ServiceException(null))
                } else {
                    // For a non-2xx HTTP status, an error is sent with no message from the body.
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }

        override fun onFailure(call: Call<CapamaniaNivelesResponse>?, t: Throwable?) {
            // A cancelled call, such as one stopped by cancelOperation, ends silently, so the
            // caller gets no error for its own cancel.
            if (call != null && call.isCanceled == false)
                dataCallback?.onDataError(ServiceException(t?.message ?: null))
        }
    }

    init {
        endPoint = remoteClient.createService(CampusEndPoints::class.java)
    }

    @Throws(ServiceException::class)
    fun capamaniaLevels(callback: (MSessionDataCallback?)) {
        this.dataCallback = callback
        val sessionManager = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
        val currentSession = sessionManager?.session()
        mCall = endPoint?.getAllNiveles(currentSession?.num_doc)
        mCall?.enqueue(capamaniaLevelCallback)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }
}
