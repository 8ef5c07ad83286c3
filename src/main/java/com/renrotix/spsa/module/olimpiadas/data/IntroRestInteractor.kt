/*
 * Asks the server whether the logged-in user, identified by the document number from the current
 * session, can play a given game, and relays the outcome to one MDataCallBack. getCheckGamerData
 * stores the listener, builds the call through the EndPoints service made in init and enqueues it
 * on the inherited mCall. checkGamerCallBack then reports either the body's mensaje or an error.
 * After cancelOperation, failures are no longer reported.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.checkGamerResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IntroRestInteractor constructor(url: String) : MExternalRestInteractor<checkGamerResponse, EndPoints>(url) {

    init {

        endPoint = remoteClient.createService(EndPoints::class.java)
    }

    /**
     * Listener of the latest request; each later request overwrites it, and every response handled
     * here reports to it.
     */
    private var callback: MDataCallBack? = null

    private val checkGamerCallBack: Callback<checkGamerResponse?> = object : Callback<checkGamerResponse?> {
        override fun onFailure(mCall: Call<checkGamerResponse?>?, t: Throwable) {
            if (mCall != null && !mCall.isCanceled) {
                callback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(mCall: Call<checkGamerResponse?>?, response: Response<checkGamerResponse?>?) {
            if (response == null) {
                callback?.onDataError(ServiceException())
            }

            response?.let {
                if (it.isSuccessful) {
                    val data = it.body() ?: run {
                        callback?.onDataError(ServiceException())
                        return@let
                    }
                    // HTTP success is not enough: the body's own status must equal 200, otherwise
                    // mensaje becomes the error text.
                    if(data.status==200){
                        callback?.onDataSuccess(data.mensaje)
                    } else {
                        callback?.onDataError(ServiceException(data.mensaje))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }
    }

    @Throws(ServiceException::class)
    fun getCheckGamerData(idjuego: Int, mCallback: MDataCallBack) {
        // The !! makes this throw when no session exists, before the listener is stored.
        val user = currentSession()!!
        val documentNumber = user.num_doc
        callback = mCallback
        mCall = endPoint?.check_gamer(idjuego, documentNumber)
        mCall?.enqueue(checkGamerCallBack)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }

}
