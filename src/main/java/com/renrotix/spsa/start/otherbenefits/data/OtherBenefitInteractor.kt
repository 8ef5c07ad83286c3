/*
 * Fetches the other-benefit categories asynchronously through Retrofit. It hands the outcome to a
 * caller-supplied callback, either as a success carrying a list or as a failure carrying a
 * ServiceException. The init block must build the endpoint before geOtherBenefit enqueues the
 * call. cancelOperation delegates to the inherited cancelTask.
 */
package com.renrotix.spsa.start.otherbenefits.data

import com.renrotix.spsa.start.otherbenefits.model.BenefitCategory
import com.renrotix.spsa.start.otherbenefits.model.OtherBenefitResponse
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MDRExternalRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtherBenefitInteractor(url: String) : MDRExternalRestInteractor<OtherBenefitResponse, EndPoints>(url) {

    private var mResult: (MDataResult<List<BenefitCategory>>)->Unit = {}

    init {
        // Runs once at construction so mEndPoint is set before any request. If it stayed null, the
        // safe calls below would skip the request and the callback would never fire.
        mEndPoint = mRemoteClient.createService(EndPoints::class.java)
    }

    fun geOtherBenefit(result: (MDataResult<List<BenefitCategory>>)->Unit){
        mResult = result
        // The call is kept in the inherited mCall field rather than in a local.
        mCall = mEndPoint?.getOtrosBeneficios()
        mCall?.enqueue(object : Callback<OtherBenefitResponse> {
            override fun onFailure(call: Call<OtherBenefitResponse>, t: Throwable) {
                // Retrofit also reports a cancelled call here, so the callback is not told of a
                // failure the caller caused.
                if (!call.isCanceled) {
                    result(MDataResult.MFailure(ServiceException(t.message)))
                }
            }

            override fun onResponse(call: Call<OtherBenefitResponse>, response: Response<OtherBenefitResponse>) {
                val status = response.isSuccessful
                // Only a 2xx HTTP response with a parsed body is inspected further. Any other case
                // falls to the generic failure below.
                if (status && response.body() != null) {
                    val mResp = response.body()
                    if (mResp != null) {
                        // HTTP can succeed while the payload status reports an error. Any status
                        // other than SUCCESS becomes a failure with the server's mensaje. A null
                        // data list becomes an empty list, so a success always delivers a non-null
                        // list.
                        when(mResp.getStatusCode()){
                            MResponseStatus.SUCCESS -> result(MDataResult.MSuccess(mResp.data.orEmpty()))
                            else -> result(MDataResult.MFailure(ServiceException(mResp.mensaje)))
                        }
                    }
                } else {
                    // Non-2xx codes or a missing body give a ServiceException with no message.
                    result(MDataResult.MFailure(ServiceException()))
                }
            }
        })
    }

    fun cancelOperation() {
        cancelTask()
    }
}
