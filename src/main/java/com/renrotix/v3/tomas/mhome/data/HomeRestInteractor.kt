/*
 * Fetches home data through Retrofit and reports the result to an MDataCallBack. getFTPData stores
 * the callback, then creates and enqueues the homeData call. homeCallBack reads whichever callback
 * was stored last, so a request still in flight reports to the latest caller.
 */
package com.renrotix.v3.tomas.mhome.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import com.renrotix.v3.tomas.mcommons.data.HomeEndPoints
import com.renrotix.v3.tomas.mcommons.data.HomeMockResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRestInteractor(url: String) : MExternalRestInteractor<HomeMockResponse, HomeEndPoints>(url) {

    private var callback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(HomeEndPoints::class.java)
    }

    @Throws(ServiceException::class)
    fun getFTPData(mCallback: MDataCallBack) {
        this.callback = mCallback
        mCall = endPoint?.homeData()
        mCall?.enqueue(homeCallBack)

    }

    private val homeCallBack = object : Callback<HomeMockResponse?> {
        override fun onFailure(call: Call<HomeMockResponse?>?, t: Throwable) {
            // A cancelled call or a null call produces no callback.
            if (call?.isCanceled == false) {
                callback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(
            call: Call<HomeMockResponse?>?,
            response: Response<HomeMockResponse?>?
        ) {
            // A null response is reported as an error, and the let below then does nothing.
            if (response == null) {
                callback?.onDataError(ServiceException())
            }
            response?.let {
                if (it.isSuccessful) {
                    // A successful status with an empty body counts as an error; otherwise only
                    // body.data is passed on.
                    it.body()?.let { body ->
                        callback?.onDataSuccess(body.data)
                    } ?: run {
                        callback?.onDataError(ServiceException(null))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }
    }

    /**
     * Needs getFTPData to have set mCall first; the !! throws if it is still null.
     */
    fun cancelOperation() {
        mCall!!.cancel()
    }
}
