/*
 * Posts one capamania log entry for the signed-in user and hands the outcome to a Kotlin lambda as
 * an MDataResult. saveLog reads the session's num_doc and sends it with puesto, action and
 * idnivel. It then enqueues an anonymous callback that maps the reply to MSuccess, MUnAuthorized
 * or MFailure. Each call builds its own callback, so an earlier request's result still reaches its
 * own lambda. cancelOperation delegates to the inherited cancelTask.
 */
package com.renrotix.spsa.module.campus.data

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

public class SaveLogInteractor(url: String) : MExternalRestInteractor<MResponse, CampusEndPoints>(url) {

    private var mResult: (MDataResult<String>) -> Unit = {}

    init {
        endPoint = remoteClient.createService(CampusEndPoints::class.java)
    }

    fun saveLog(puesto: String, action: Int, idnivel: String, result: (MDataResult<String>) -> Unit) {
        mResult = result
        val sessionManager = MDataInjection.instance().sharedPreferenceManager() as MDefaultSharedPref
        val currentSession = sessionManager?.session()

        mCall = endPoint?.saveLog(currentSession?.num_doc.toString(), puesto, action, idnivel)
        mCall?.enqueue(object : Callback<MResponse> {
            override fun onFailure(call: Call<MResponse>, t: Throwable) {
                // A cancelled call invokes nothing, so no failure reaches result.
                if (!call.isCanceled) {
                    result.invoke(MDataResult.MFailure(ServiceException(t.message)))
                }
            }

            override fun onResponse(call: Call<MResponse>, response: Response<MResponse>) {
                // An HTTP success alone is not enough: a missing body falls to the else branch as
                // an MFailure with no message.
                if (response.isSuccessful && response.body() != null) {
                    val mResponse = response.body()
                    mResponse?.apply {
                        // The body's status code picks the result, and any code other than success
                        // or unauthorized becomes an MFailure with the server's mensaje.
                        when (mResponse.getStatusCode()) {
                            MResponseStatus.SUCCESS -> {
                                // Success carries an empty string, because only the status of the
                                // reply is read.
                                result.invoke(MDataResult.MSuccess(""))
                            }
                            MResponseStatus.UNAUTHORIZED -> {
                                result.invoke(MDataResult.MUnAuthorized(ServiceException()))
                            }
                            else -> {
                                result.invoke(MDataResult.MFailure(ServiceException(mensaje)))
                            }
                        }
                    }
                } else {
                    result.invoke(MDataResult.MFailure(ServiceException()))
                }
            }
        })
    }

    fun cancelOperation() {
        cancelTask()
    }
}
