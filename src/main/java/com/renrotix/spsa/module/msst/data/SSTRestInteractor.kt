/*
 * Fetches the SST document list asynchronously and reports the result to an MDataCallBack. The
 * init block builds the Retrofit service from remoteClient, and loadOptions needs that service.
 * loadOptions saves the callback and the enqueued call in fields, then sends either the response
 * data or an error to the callback. cancelOperation cancels whichever call was enqueued last.
 */
package com.renrotix.spsa.module.msst.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SSTRestInteractor (url: String) : MExternalRestInteractor<SSTResponse, SSTEndPoints>(url) {

    private var dataCallback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(SSTEndPoints::class.java)
    }

    @Throws(ServiceException::class)
    fun loadOptions(callBack:MDataCallBack) {
        // The anonymous callback reads this field when a result arrives, so calling loadOptions
        // again before an earlier call finishes sends that earlier result to the newer callback.
        dataCallback = callBack
        mCall = endPoint?.loadSSTOptions()
        mCall?.enqueue(object : Callback<SSTResponse> {
            override fun onFailure(call: Call<SSTResponse>?, t: Throwable?) {
                dataCallback?.onDataError(Exception(t?.message))
            }

            override fun onResponse(call: Call<SSTResponse>?, response: Response<SSTResponse>?) {
                if (response != null && response.isSuccessful) {
                    // If the body is null, null is passed to onDataSuccess instead of an error.
                    dataCallback?.onDataSuccess(response.body()?.data)
                } else {
                    // A non-successful response reports its HTTP status message, and a null
                    // response falls back to a fixed message.
                    response?.let { dataCallback?.onDataError(Exception(it.message())) }
                        ?: run { dataCallback?.onDataError(Exception("Ocurrió un error")) }
                }
            }
        })
    }

    fun cancelOperation(){
        mCall?.cancel()
    }
}
