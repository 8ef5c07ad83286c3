/*
 * Registers the logged-in user for the olympiad and relays the result to one MDataCallBack. The
 * request carries the session's document number with the name, nickname, store id and area id.
 * registroData stores the listener, builds the call through the EndPoints service created in init
 * and enqueues it. saveScoreCallBack passes the body's data field on success and reports an error
 * otherwise.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.registroDatosResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegistroDatosRestInteractor constructor(url: String) : MExternalRestInteractor<registroDatosResponse, EndPoints>(url) {

    init {

        endPoint = remoteClient.createService(EndPoints::class.java)
    }

    private var callback: MDataCallBack? = null

    private val saveScoreCallBack: Callback<registroDatosResponse?> = object : Callback<registroDatosResponse?> {
        override fun onFailure(mCall: Call<registroDatosResponse?>?, t: Throwable) {
            if (mCall != null && !mCall.isCanceled) {
                callback?.onDataError(Exception(t))
            }
        }

        // When response is null the error is reported once, and the let below is skipped.
        override fun onResponse(mCall: Call<registroDatosResponse?>?, response: Response<registroDatosResponse?>?) {
            if (response == null) {
                callback?.onDataError(ServiceException())
            }

            response?.let {
                if (it.isSuccessful) {
                    it.body()?.let {
                        val data = it.data
                        callback?.onDataSuccess(data)
                    } ?: run {
                        callback?.onDataError(ServiceException(null))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }
    }

    @Throws(ServiceException::class)
    fun registroData(nombres: String, nickname: String, idtienda: Int, idarea: Int, mCallback: MDataCallBack) {
        callback = mCallback
        // This runs after the listener is stored; the !! throws if there is no session, leaving
        // that listener set without any request.
        val user = currentSession()!!
        val dni = user.num_doc
        mCall = endPoint?.registro_datos(dni, nombres,nickname,idtienda,idarea)
        mCall?.enqueue(saveScoreCallBack)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }

}
