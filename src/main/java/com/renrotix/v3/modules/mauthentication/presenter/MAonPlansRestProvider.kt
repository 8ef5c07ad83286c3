/*
 * Fetches the plans list over Retrofit and forwards the outcome to a single MDataCallBack. plans()
 * stores the callback and enqueues the call. The shared plansCallBack object turns the Retrofit
 * result into onDataSuccess with the body's data, or into onDataError. cancelOperation() cancels
 * whichever call is pending.
 */
package com.renrotix.v3.modules.mauthentication.presenter

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import com.renrotix.v3.modules.mauthentication.storage.MAuthenticationEndPoint
import com.renrotix.v3.modules.mauthentication.storage.SPlansResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MAonPlansRestProvider(url: String) : MExternalRestInteractor<SPlansResponse,MAuthenticationEndPoint>(url) {

    /**
     * Only the latest callback is kept, so calling plans() again replaces it and any earlier
     * request's result goes to the new listener.
     */
    private var dataCallback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(MAuthenticationEndPoint::class.java)
    }

    @Throws(ServiceException::class)
    fun plans(callback: MDataCallBack) {
        this.dataCallback = callback
        mCall = endPoint?.aonPlanes()
        mCall?.enqueue(plansCallBack)
    }

    private val plansCallBack: Callback<SPlansResponse> = object : Callback<SPlansResponse> {
        override fun onFailure(call: Call<SPlansResponse>?, error: Throwable) {
            // A cancelled call reports nothing, so cancelOperation() silences the listener instead
            // of surfacing an error.
            if (call != null && !call.isCanceled) {
                dataCallback?.onDataError(Exception(error))
            }
        }

        override fun onResponse(call: Call<SPlansResponse>?, response: Response<SPlansResponse>?) {
            if (response == null) {
                dataCallback?.onDataError(ServiceException())
            }
            if (response != null) {
                if (response.isSuccessful) {
                    val result = response.body()
                    // A successful HTTP status with an empty body is still reported as an error.
                    if (result != null){
                        dataCallback?.onDataSuccess(result.data)
                    }else{
                        dataCallback?.onDataError(ServiceException(null))
                    }
                } else {
                    dataCallback?.onDataError(ServiceException())
                }
            }

        }
    }

    fun cancelOperation() {
        mCall?.cancel()
    }
}
