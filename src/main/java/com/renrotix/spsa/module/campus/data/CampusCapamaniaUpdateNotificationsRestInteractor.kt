/*
 * Saves the user's notification level choice on the server and reports only whether that worked.
 * updateNotifications stores the callback, posts the session's num_doc with the given levels
 * string to save_niveles and enqueues the call. capamaniaUpdateNotificationsCallback then sends
 * one success or error notice. A later call replaces the stored callback, so only the newest
 * caller hears a pending reply.
 */
package com.renrotix.spsa.module.campus.data

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CampusCapamaniaUpdateNotificationsRestInteractor(url: String) : MExternalRestInteractor<MResponse, CampusEndPoints>(url) {

    private var dataCallback: MSessionDataCallback? = null

    private val capamaniaUpdateNotificationsCallback = object : Callback<MResponse> {
        override fun onResponse(call: Call<MResponse>?, response: Response<MResponse>?) {

            if (response == null) dataCallback?.onDataError(ServiceException())

            response?.apply {
                if (isSuccessful) {
                    body()?.apply {
                        if (status == 200) {
                            // Success carries null, because the reply is a plain MResponse and
                            // only its status is read.
                            dataCallback?.onDataSuccess(null)
                        } else {
                            dataCallback?.onDataError(ServiceException(mensaje ?: null))
                        }
                    } ?: dataCallback?.onDataError(ServiceException(null))
                } else {
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }

        override fun onFailure(call: Call<MResponse>?, t: Throwable?) {
            // Cancelled calls end silently, while other transport failures pass their message on.
            if (call != null && call.isCanceled == false)
                dataCallback?.onDataError(ServiceException(t?.message ?: null))
        }
    }

    init {
        endPoint = remoteClient.createService(CampusEndPoints::class.java)
    }

    @Throws(ServiceException::class)
    fun updateNotifications(callback: (MSessionDataCallback?), levels: String) {
        this.dataCallback = callback
        val sessionManager = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
        val currentSession = sessionManager?.session()
        mCall = endPoint?.saveNiveles(currentSession?.num_doc, levels)
        mCall?.enqueue(capamaniaUpdateNotificationsCallback)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }
}
