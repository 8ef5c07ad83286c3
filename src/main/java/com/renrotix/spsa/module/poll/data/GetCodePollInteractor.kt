/*
 * Asks the server for a poll code by posting the signed-in user's document number together with an
 * email address, and reports the outcome to a lambda as a result object. The constructor reads the
 * shared preferences and builds the endpoint service, so both are ready before any request is
 * made. Each request replaces the stored call, which cancelOperation passes on to the base class
 * for cancelling.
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

class GetCodePollInteractor(url: String) : MDRExternalRestInteractor<MResponse, MPollEndPoint>(url) {

    private var mResult: (MDataResult<String>) -> Unit = { _ -> }
    private lateinit var sp:MDefaultSharedPref

    init {
        sp = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
        mEndPoint = mRemoteClient.createService(MPollEndPoint::class.java)
    }

    fun getCodigoPoll(email:String, result: (MDataResult<String>) -> Unit) {
        mResult = result
        mCall = mEndPoint?.getCodigoPoll(sp.session()?.num_doc.toString(),email)
        mCall?.enqueue(object : Callback<MResponse>{
            override fun onFailure(
                call: Call<MResponse>,
                t: Throwable
            ) {
                // Failures caused by cancelling the call are dropped, so a cancelled request never
                // reaches the result lambda.
                if (!call.isCanceled) {
                    result(MDataResult.MFailure(ServiceException(t.message)))
                }
            }

            override fun onResponse(
                call: Call<MResponse>,
                response: Response<MResponse>
            ) {
                // Only a successful HTTP reply with a body goes on to check the payload's own
                // status; anything else fails with an exception that has no message.
                if (response.isSuccessful && response.body() != null){
                    response.body()?.let { m ->
                        when(m.getStatusCode()) {
                            // Success carries an empty string; the server's message is used only
                            // when the status is not success.
                            MResponseStatus.SUCCESS -> result(MDataResult.MSuccess(""))
                            else -> result(MDataResult.MFailure(ServiceException(m.mensaje)))
                        }
                    }
                } else {
                    result(MDataResult.MFailure(ServiceException()))
                }
            }
        })
    }

    fun cancelOperation() {
        cancelTask()
    }
}
