/*
 * Fetches the levels the signed-in user has already completed and reports the result through an
 * MSessionDataCallback. capamaniaPastLevels saves the callback, sends the session's num_doc on the
 * get_niveles_completed request and enqueues it. capamaniaLevelCallback then sends exactly one
 * success or error notice. Because the callback is held in a field, a second request replaces the
 * receiver of a reply still in flight.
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

class CampusCapamaniaPastLevelRestInteractor(url: String) : MExternalRestInteractor<CapamaniaNivelesResponse, CampusEndPoints>(url) {

    private var dataCallback: MSessionDataCallback? = null

    private val capamaniaLevelCallback = object : Callback<CapamaniaNivelesResponse> {
        override fun onResponse(call: Call<CapamaniaNivelesResponse>?, response: Response<CapamaniaNivelesResponse>?) {

            if (response == null) dataCallback?.onDataError(ServiceException())

            response?.apply {
                if (isSuccessful) {
                    body()?.apply {
                        // Unlike the full-level fetch, there is no unauthorized branch here: any
                        // body status other than 200, an expired session included, arrives as
                        // onDataError carrying mensaje.
                        if (status == 200) {
                            dataCallback?.onDataSuccess(data)
                        } else {
                            dataCallback?.onDataError(ServiceException(mensaje ?: null))
                        }
                    } ?: dataCallback?.onDataError(ServiceException(null))
                } else {
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }

        override fun onFailure(call: Call<CapamaniaNivelesResponse>?, t: Throwable?) {
            // Only a live call reports transport failures; a cancelled one ends with no notice.
            if (call != null && call.isCanceled == false)
                dataCallback?.onDataError(ServiceException(t?.message ?: null))
        }
    }

    init {
        endPoint = remoteClient.createService(CampusEndPoints::class.java)
    }

    @Throws(ServiceException::class)
    fun capamaniaPastLevels(callback: (MSessionDataCallback?)) {
        this.dataCallback = callback
        val sessionManager = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
        val currentSession = sessionManager?.session()
        mCall = endPoint?.getPastNiveles(currentSession?.num_doc)
        mCall?.enqueue(capamaniaLevelCallback)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }
}
