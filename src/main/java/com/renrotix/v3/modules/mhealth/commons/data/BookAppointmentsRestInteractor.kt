/*
 * Books appointments with a provider through the commons endpoint and reports the result to an
 * MDataCallBack. bookAppointments reads the session and health plan from preferences, sends
 * dataExtra with the session's num_doc and token, and enqueues the call with one shared Retrofit
 * callback. cancelOperation hands off to cancelTask. The callback is kept in a field that each new
 * booking overwrites.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookAppointmentsRestInteractor : MRestInteractor<MResponse, MCommonsEndPoint>() {

    private var dataCallback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(MCommonsEndPoint::class.java)
    }

    fun bookAppointments(dataExtra: String, idProvider: String, callback: MDataCallBack?) {
        dataCallback = callback
        val session = spreferences.session()
        val healthPlan = spreferences.healthPlan()
        if (session != null && healthPlan != null) {
            val num_doc = session.num_doc
            val token = session.token
            // Authenticates with the session token itself instead of securityParameters().
            call = endPoint?.bookAppointments(dataExtra, num_doc, idProvider, token)
            call?.enqueue(quotesCallBack)
        } else {
            // Thrown synchronously when the session or health plan is absent;
            // BookAppointmentsPresenter catches it.
            throw ServiceException("Error interno : parámetros de sesión.")
        }
    }

    fun cancelOperation() {
        cancelTask()
    }

    private val quotesCallBack = object : Callback<MResponse> {

        override fun onResponse(call: Call<MResponse>?, response: Response<MResponse>?) {

            if (response == null) {
                dataCallback?.onDataError(ServiceException())
            }

            if (response != null) {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null && responseBody.isSuccessful()) {
                        // Success reports the body's mensaje rather than a data payload, and the
                        // presenter then turns it into a string.
                        dataCallback?.onDataSuccess(responseBody.mensaje)
                    } else {
                        dataCallback?.onDataError(ServiceException(responseBody?.mensaje))
                    }
                } else {
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }

        override fun onFailure(call: Call<MResponse>?, t: Throwable?) {
            // A cancelled or null call gives a plain Exception wrapping the cause; any other
            // failure gives a ServiceException with the cause's message.
            if (call == null || call.isCanceled) {
                dataCallback?.onDataError(Exception(t))
            } else {
                dataCallback?.onDataError(ServiceException(t?.message))
            }
        }
    }

}
