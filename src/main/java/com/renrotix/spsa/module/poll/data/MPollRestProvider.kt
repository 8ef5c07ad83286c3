/*
 * Sends a share validation request for the signed-in user's document number and routes the reply
 * to the data callback stored by the latest call. The endpoint is built in init. A single shared
 * Retrofit callback object reads the stored data callback when the reply arrives.
 */
package com.renrotix.spsa.module.poll.data

import com.renrotix.spsa.module.poll.data.remote.MPollBaseRestInteractor
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.response.MResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MPollRestProvider :
    MPollBaseRestInteractor<MResponse, MPollEndPoint>() {


    private var dataCallback:MDataCallBack?=null
    init {
        endPoint = remoteClient.createService(MPollEndPoint::class.java)
    }

    private val validateCallback = object:Callback<MResponse>{
        override fun onResponse(
            call: Call<MResponse>?,
            response: Response<MResponse>?
        ) {
            // A null response reports an error, and the run block below is then skipped.
            response?:dataCallback?.onDataError(ServiceException())
            response?.run {
                response.takeIf { it.isSuccessful }?.also {
                    // Success needs both an HTTP success and a payload that reports success;
                    // otherwise an error is sent with the body's message, if there is one.
                    it.body()?.takeIf { b -> b.isSuccessful() }?.run {
                        dataCallback?.onDataSuccess(this)
                    } ?: dataCallback?.onDataError(ServiceException(it.body()?.mensaje))
                } ?: dataCallback?.onDataError(ServiceException())
            }
        }

        override fun onFailure(call: Call<MResponse>?, t: Throwable?) {
            if (call?.isCanceled == false) {
                dataCallback?.onDataError(ServiceException(t?.message))
            }
        }

    }

    @Throws(ServiceException::class)
    fun validateShare(callback:MDataCallBack) {
        dataCallback = callback
        // With no session this throws before any request is made, although the callback has
        // already been stored.
        val user = spreferences.session() ?: throw ServiceException(
            "Error interno : parámetros de sesión."
        )
        call = endPoint?.validateShare(user.num_doc)
        call?.enqueue(validateCallback)
    }

    fun cancelOperation() {
        cancelTask()
    }

}
