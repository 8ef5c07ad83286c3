/*
 * Sends the poll's check and submission requests for the user in the stored session and reports
 * the outcome to an MDataCallBack. setUp must run before either method to build endPoint; until
 * then the request is skipped and no callback fires. Both methods read the document number from
 * the session, enqueue the call asynchronously and share the same reply handling, where success
 * carries no data. With no session they throw at once instead of calling back.
 */
package com.renrotix.spsa.module.mmundialista.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.response.MResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MPollRestProvider : MPollBaseRestInteractor<MResponse, MPollEndPoint>() {

    /**
     * Shared by check and sendPoll and read only when replies arrive, so the last caller's
     * callback receives every pending reply.
     */
    private var dataCallback: MDataCallBack? = null

    fun setUp() {
        endPoint = remoteClient.createService(MPollEndPoint::class.java)
    }

    @Throws(ServiceException::class)
    fun check(callback: MDataCallBack?) {
        dataCallback = callback
        // A null session skips the request and reaches the throw below, so callers must catch
        // ServiceException as well as handle onDataError.
        spreferences.session()?.also {
            val dni = it.num_doc
            call = endPoint?.check(dni)
            call?.enqueue(object : Callback<MResponse> {

                override fun onFailure(call: Call<MResponse>?, t: Throwable?) {
                    if (call?.isCanceled == false) dataCallback?.onDataError(ServiceException(t?.message))
                    else dataCallback?.onDataError(Exception(t))
                }

                override fun onResponse(call: Call<MResponse>?, response: Response<MResponse>?) {
                    if (response == null) dataCallback?.onDataError(ServiceException())
                    response?.let {
                        if (it.isSuccessful) {
                            val resp = it.body()
                            // Success needs both an HTTP 2xx status and a body whose own
                            // isSuccessful is true; otherwise the body's mensaje, which may be
                            // null, becomes the error text.
                            if (resp != null && resp.isSuccessful()) dataCallback?.onDataSuccess(null)
                            else dataCallback?.onDataError(ServiceException(resp?.mensaje))
                        } else dataCallback?.onDataError(ServiceException())
                    }
                }
            })
        } ?: kotlin.run { throw ServiceException("Error interno : parámetros de sesión.") }
    }

    @Throws(ServiceException::class)
    fun sendPoll(question1: String, question2: String, question3: String, question4: String, question5: String, question6: String, question7: String, question8: String, callback: MDataCallBack?) {
        dataCallback = callback
        // Same session rule as check: a missing session throws ServiceException before any request
        // is made.
        spreferences.session()?.also {
            val dni = it.num_doc
            call = endPoint?.poll(dni, question1, question2, question3, question4, question5, question6, question7, question8)
            call?.enqueue(object : Callback<MResponse> {

                override fun onFailure(call: Call<MResponse>?, t: Throwable?) {
                    if (call?.isCanceled == false) dataCallback?.onDataError(ServiceException(t?.message))
                    else dataCallback?.onDataError(Exception(t))
                }

                override fun onResponse(call: Call<MResponse>?, response: Response<MResponse>?) {
                    if (response == null) dataCallback?.onDataError(ServiceException())
                    response?.let {
                        if (it.isSuccessful) {
                            val resp = it.body()
                            if (resp != null && resp.isSuccessful()) dataCallback?.onDataSuccess(null)
                            else dataCallback?.onDataError(ServiceException(resp?.mensaje))
                        } else dataCallback?.onDataError(ServiceException())
                    }
                }
            })
        } ?: kotlin.run { throw ServiceException("Error interno : parámetros de sesión.") }
    }

}
