/*
 * Fetches the welcome file list over Retrofit and reports the outcome to one MDataCallBack.
 * getWelcomeFiles stores the caller's callback, builds a call from the endpoint and enqueues it
 * with a single shared Retrofit callback. That shared callback turns failures, null or
 * unsuccessful responses and empty bodies into onDataError, and passes only the body's data list
 * to onDataSuccess. The callback field is read when a response arrives and is overwritten by each
 * request, so results of an earlier request still in flight go to the latest caller.
 */
package com.renrotix.spsa.module.welcome.data

import com.renrotix.spsa.module.welcome.data.model.WelcomeResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WelcomeRestInteractor(url: String) : MExternalRestInteractor<WelcomeResponse, WelcomeEndPoints>(url) {

    private var callback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(WelcomeEndPoints::class.java)
    }

    private val welcomeCallBack = object : Callback<WelcomeResponse> {

        override fun onFailure(call: Call<WelcomeResponse>?, t: Throwable?) {
            // A failure on a call that is present and not cancelled becomes a ServiceException
            // carrying the throwable's message; a cancelled or null call gets a plain Exception
            // wrapping the throwable.
            if (call != null && !call.isCanceled) {
                callback?.onDataError(ServiceException(t?.message))
            } else {
                callback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(call: Call<WelcomeResponse>?, response: Response<WelcomeResponse>?) {
            if (response == null) {
                callback?.onDataError(ServiceException())
            }
            response?.let {
                if (it.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        callback?.onDataSuccess(body.data)
                    } else {
                        callback?.onDataError(ServiceException(null))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }
    }

    @Throws(ServiceException::class)
    fun getWelcomeFiles(mCallback: MDataCallBack) {
        this.callback = mCallback
        mCall = endPoint?.welcomeFiles()
        mCall?.enqueue(welcomeCallBack)
    }

    fun cancelOperation() {
        cancelTask()
    }
}
