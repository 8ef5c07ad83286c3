/*
 * Sends a poll code, together with the document number of the stored session, to a remote endpoint
 * and reports the outcome through a callback as an MDataResult. The constructor builds the
 * endpoint from the inherited remote client. validateCodigoPoll stores the call it starts, so
 * cancelOperation can stop that call. The Retrofit callback turns each outcome into either a
 * success or a failure.
 */
package com.renrotix.spsa.module.poll.data

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.remote.MDRExternalRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ValidateCodePollInteractor(url: String) :
        MDRExternalRestInteractor<MResponse, MPollEndPoint>(url) {

    private var sp: MDefaultSharedPref = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
    private var mResult: (MDataResult<String>) -> Unit = {}

    init {
        mEndPoint = mRemoteClient.createService(MPollEndPoint::class.java)
    }

    fun validateCodigoPoll(code: String, result: (MDataResult<String>) -> Unit) {
        mResult = result
        // With no session the safe-call chain yields null, and toString() turns it into the text
        // "null", which is then sent as the document number.
        mCall = mEndPoint?.validateCodigoPoll(
                sp?.session()?.num_doc.toString(),
                code
        )
        mCall?.enqueue(object : Callback<MResponse> {
            override fun onFailure(call: Call<MResponse>, t: Throwable) {
                // A cancelled call reports nothing, so after cancelOperation the caller gets no
                // callback.
                if (!call.isCanceled) {
                    result(MDataResult.MFailure(ServiceException(t.message)))
                }
            }

            override fun onResponse(call: Call<MResponse>, response: Response<MResponse>) {
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.run {
                        // Only SUCCESS gives MSuccess, carrying an empty string; any other status
                        // fails with the body's mensaje.
                        when (getStatusCode()) {
                            MResponseStatus.SUCCESS -> {
                                result(MDataResult.MSuccess(""))
                            }
                            else -> result(MDataResult.MFailure(ServiceException(mensaje)))
                        }
                    }
                } else {
                    // Non-2xx replies and empty bodies fail with a ServiceException that carries
                    // no message.
                    result(MDataResult.MFailure(ServiceException()))
                }
            }

        })
    }

    fun cancelOperation(){
        cancelTask()
    }

}
