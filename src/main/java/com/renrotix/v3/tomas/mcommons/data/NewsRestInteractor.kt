/*
 * Fetches news for the app's ownerId from HomeEndPoints.newsData and reports back through a stored
 * MDataCallBack. getNewsData saves the callback, keeps the Call in the inherited mCall and
 * enqueues it. newsCallBack then hands over the response's data list or an error. cancelOperation
 * cancels whichever call was stored last.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsRestInteractor(url:String): MExternalRestInteractor<NewsMockResponse, HomeEndPoints>(url) {

    /**
     * This callback is replaced on each getNewsData call, and newsCallBack reads it only when an
     * answer arrives. An earlier call still in flight therefore reports to the newest caller.
     */
    private var callback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(HomeEndPoints::class.java)
    }

    @Throws(ServiceException::class)
    fun getNewsData(mCallback: MDataCallBack)  {
        val onwerId = mAppInfo.ownerId
        callback = mCallback
        mCall = endPoint?.newsData(onwerId)
        mCall?.enqueue(newsCallBack)
    }


    private val newsCallBack = object: Callback<NewsMockResponse> {
        override fun onFailure(call: Call<NewsMockResponse>?,
                               t: Throwable) {
            // Failures of a cancelled call are dropped, so cancelOperation never leads to an error
            // callback.
            if (call != null && !call.isCanceled) {
                callback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(call: Call<NewsMockResponse>?,
                                response: Response<NewsMockResponse>?) {
            // A null response is reported here. The also block below then skips it, so it is
            // reported only once.
            if (response == null) {
                callback?.onDataError(ServiceException())
            }

            response?.also {
                if (it.isSuccessful) {
                    val result = it.body()
                    result?.let {
                        callback?.onDataSuccess(it.data)
                    }
                    // A 2xx response with no body is reported as an error, never as success.
                    if (result == null) {
                        callback?.onDataError(ServiceException(null))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }
    }

    fun cancelOperation() {
        mCall?.cancel()
    }

}
