/*
 * Requests the link list for the current session's document number with Retrofit's asynchronous
 * enqueue, and passes the outcome to a stored MDataCallBack. getLink must store the caller's
 * callback before enqueueing, because the shared newsCallBack reads that field when the response
 * arrives. A later getLink replaces the stored callback. cancelOperation cancels the pending call
 * held in mCall.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LinkRestInteractor(url: String) :
    MExternalRestInteractor<LinkResponse, HomeEndPoints>(url) {

    private var callback: MDataCallBack? = null
    private val newsCallBack  = object : Callback<LinkResponse> {

        override fun onFailure(call: Call<LinkResponse>?, t: Throwable?) {
            // Cancelled calls are not reported as errors
            if (call != null && !call.isCanceled) {
                callback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(call: Call<LinkResponse>?, response: Response<LinkResponse>?) {
            // A null response is reported as a ServiceException, and the let block below is then
            // skipped.
            response ?: callback?.onDataError(ServiceException())
            response?.let {
                if (it.isSuccessful) {
                    when {
                        // A successful response with a null body is reported as an error, not as a
                        // success with no data.
                        it.body() != null -> callback?.onDataSuccess(it.body()!!.data)
                        else -> callback?.onDataError(ServiceException(null))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }
    }

    init {
        // The service is created once here and reused by every getLink call.
        endPoint = remoteClient.createService(HomeEndPoints::class.java)
    }

    @Throws(ServiceException::class)
    fun getLink(mCallback : MDataCallBack) {
        val num_doc =  currentSession()?.num_doc ?: ""
        callback = mCallback
        mCall = endPoint?.get_link(num_doc)
        mCall?.enqueue(newsCallBack)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }
}
