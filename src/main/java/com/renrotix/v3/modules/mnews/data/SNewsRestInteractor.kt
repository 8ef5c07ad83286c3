/*
 * Runs the company news request and reports its outcome to a single MDataListCallback. getNewsData
 * stores the caller's callback, cancels any earlier call and enqueues a new one on the endpoint
 * built in init; the shared newsCallBack then turns Retrofit's result into onDataListSuccess or
 * onDataError.
 */
package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.callback.MDataListCallback
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SNewsRestInteractor(url: String) : MExternalRestInteractor<NewsMockResponse, SNewsEndPoints>(url) {

    init {
        endPoint = remoteClient.createService(SNewsEndPoints::class.java)
    }

    /**
     * Overwritten on every getNewsData call, which first cancels any request still in flight.
     */
    private var callback: MDataListCallback<SNewEntity>? = null
    /**
     * One Callback instance serves every request and reads callback only when a result arrives, so
     * results go to the most recently stored callback.
     */
    private val newsCallBack =
        object : Callback<NewsMockResponse> {
            override fun onFailure(call: Call<NewsMockResponse>?, t: Throwable?) { // Caso de falla
                call?.let {
                    // Cancelled calls are dropped silently, so cancelOperation or a new
                    // getNewsData produces no error report.
                    if (!it.isCanceled) {
                        callback?.onDataError(Exception(t))
                    }
                }
            }

            override fun onResponse(call: Call<NewsMockResponse>?, response: Response<NewsMockResponse>?) { // Respuesta exitosa
                // A null response reports an error, and the let below then does nothing.
                response ?: callback?.onDataError(ServiceException())
                response?.let {
                    if (it.isSuccessful) { // 200 - 299
                        val data = it.body()
                        if (data != null) {
                            callback?.onDataListSuccess(data.data)
                        } else {
                            callback?.onDataError(ServiceException(null))
                        }
                    } else { // 300 - 599
                        callback?.onDataError(ServiceException())
                    }
                }
            }
        }

    fun getNewsData(mCallback: MDataListCallback<SNewEntity>){
        // The owner id from mAppInfo is passed to newsData as the company argument.
        val company = mAppInfo.ownerId
        callback = mCallback
        // The earlier request is cancelled before mCall is replaced.
        mCall?.cancel()
        mCall = endPoint?.newsData(company)
        mCall?.enqueue(newsCallBack)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }
}
