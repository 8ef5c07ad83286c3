/*
 * Requests the get_tiendas list and delivers the response body's data field to a caller-supplied
 * callback. getTiendasData records the callback and the call in fields, then enqueues the call.
 * saveScoreCallBack later reports a present body to onDataSuccess. A null response, a non-2xx
 * status or a missing body are reported to onDataError. Since the fields hold only the latest
 * request, overlapping calls share one callback and cancelOperation stops only the latest.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.getTiendasResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetTiendasRestInteractor(url: String) :
    MExternalRestInteractor<getTiendasResponse, EndPoints>(url) {


    private var callback: MDataCallBack?

    init {
        callback = null
        endPoint = remoteClient.createService(EndPoints::class.java)
    }


    @Throws(ServiceException::class)
    fun getTiendasData(mCallback: MDataCallBack) {
        callback = mCallback

        // This call sends no parameters, so every request returns the same store list for the same
        // server state.
        mCall = endPoint?.get_tiendas()
        mCall?.enqueue(saveScoreCallBack)
    }

    private val saveScoreCallBack: Callback<getTiendasResponse> =
        object : Callback<getTiendasResponse> {
            override fun onResponse(
                call: Call<getTiendasResponse>?,
                response: Response<getTiendasResponse>?
            ) {
                if (response == null)
                    callback?.onDataError(ServiceException())
                response?.run {

                    if (response.isSuccessful) {

                        val body = response.body()
                        body?.run {
                            callback?.onDataSuccess(data)
                        } ?: run {
                            callback?.onDataError(ServiceException(null))
                        }
                    } else
                        callback?.onDataError(ServiceException())
                }

            }

            override fun onFailure(call: Call<getTiendasResponse>?, t: Throwable?) {
                // Failures after cancelOperation, or with a null call, are not reported.
                if (call?.isCanceled == false) {
                    callback?.onDataError(Exception(t))
                }
            }
        }

    fun cancelOperation() {
        mCall?.cancel()
    }


}
