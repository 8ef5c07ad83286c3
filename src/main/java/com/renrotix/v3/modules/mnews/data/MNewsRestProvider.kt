/*
 * Runs the public news request asynchronously with Retrofit's enqueue and reports the result to an
 * MDataCallBack. news() stores the callback and the call, then enqueues it. The shared
 * newsCallBack reads that stored callback when Retrofit answers. cancelOperation cancels the
 * stored call.
 */
package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MNewsRestProvider : MRestInteractor<List<MNewsResponse>, SNewsEndPoints>() {

    /**
     * Only the latest callback is kept, so calling news() again also redirects results of an
     * earlier pending request.
     */
    private var dataCallback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(SNewsEndPoints::class.java)
    }

    @Throws(ServiceException::class)
    fun news(callback: MDataCallBack) {
        dataCallback = callback
        call = endPoint?.news()
        call?.enqueue(newsCallBack)
    }

    private val newsCallBack = object : Callback<List<MNewsResponse>> {
        override fun onResponse(
            call: Call<List<MNewsResponse>>?,
            response: Response<List<MNewsResponse>>?
        ) {
            // A null response and a non-successful HTTP status both report a generic
            // ServiceException.
            if (response == null) dataCallback?.onDataError(ServiceException())
            response?.let {
                if (it.isSuccessful) {
                    dataCallback?.onDataSuccess(it.body())
                } else {
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }

        override fun onFailure(call: Call<List<MNewsResponse>>?, t: Throwable?) {
            // Failures caused by cancelOperation are not reported; other failures pass on the
            // throwable's message.
            if (call?.isCanceled == false) dataCallback?.onDataError(ServiceException(t?.message))
        }
    }

    fun cancelOperation() {
        call?.cancel()
    }

}
