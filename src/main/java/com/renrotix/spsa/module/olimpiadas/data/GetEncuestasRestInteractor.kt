/*
 * Fetches get_encuestas for the signed-in user's document number and hands the response body's
 * data field to a caller-supplied callback. getEncuestasData stores the callback and the new call
 * in fields before enqueueing, and saveScoreCallBack reads them when the response arrives. A
 * present body goes to onDataSuccess. A null response, a non-2xx status or an empty body go to
 * onDataError. Because the fields are overwritten per request, cancelOperation affects only the
 * latest call.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.getEncuestasResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetEncuestasRestInteractor(url: String) :
    MExternalRestInteractor<getEncuestasResponse, EndPoints>(url) {


    private var callback: MDataCallBack?

    init {
        callback = null
        endPoint = remoteClient.createService(EndPoints::class.java)
    }


    @Throws(ServiceException::class)
    fun getEncuestasData(mCallback: MDataCallBack) {
        callback = mCallback
        // With no current session this throws before any request is built, so neither callback
        // method runs.
        val mUser = currentSession() ?: throw NullPointerException()
        val dni: String = mUser.num_doc

        mCall = endPoint?.get_encuestas(dni)
        mCall?.enqueue(saveScoreCallBack)
    }

    private val saveScoreCallBack: Callback<getEncuestasResponse> =
        object : Callback<getEncuestasResponse> {
            override fun onResponse(
                call: Call<getEncuestasResponse>?,
                response: Response<getEncuestasResponse>?
            ) {
                if (response == null)
                    callback?.onDataError(ServiceException())
                // After a null response has been reported above, this block is skipped, so each
                // response yields exactly one callback.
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

            override fun onFailure(call: Call<getEncuestasResponse>?, t: Throwable?) {
                // A call ended by cancelOperation, or a null call, produces no error report.
                if (call?.isCanceled == false) {
                    callback?.onDataError(Exception(t))
                }
            }
        }

    fun cancelOperation() {
        mCall?.cancel()
    }


}
