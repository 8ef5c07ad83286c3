/*
 * Sends a comment about a provider or a doctor to the commons endpoint and reports the result to
 * an MDataCallBack. Both public methods read the session and health plan from preferences, build
 * the request and enqueue it with one shared Retrofit callback. That callback reports success with
 * the body's data, or reports an error, to whichever MDataCallBack the latest request stored in
 * the field.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddCommentRestInteractor : MRestInteractor<MAddCommentResponse, MCommonsEndPoint>() {

    private var dataCallback: MDataCallBack? = null

    init {
        endPoint = remoteClient.createService(MCommonsEndPoint::class.java)
    }

    fun addCommentProvider(idProvider: String, comment: String, callback: MDataCallBack?) {
        dataCallback = callback
        val session = spreferences.session()
        val healthPlan = spreferences.healthPlan()
        if (session != null && healthPlan != null) {
            val num_doc = session.num_doc
            // The author is the two surnames followed by the given names, separated by spaces.
            // With ape_paterno "A", ape_materno "B" and nombres "C", it is "A B C".
            val author = "${session.ape_paterno} ${session.ape_materno} ${session.nombres}"
            // The value 0, a set idProvider and a null doctor id mark a provider comment;
            // addCommentDoctor sends 1 with the two ids swapped.
            call = endPoint?.addComment(num_doc, 0, idProvider, null, comment, author, securityParameters())
            call?.enqueue(addCommentCallBack)
        } else {
            // Missing session or health plan data throws here, synchronously, instead of going
            // through the callback, so callers must catch it.
            throw ServiceException("Error interno : parámetros de sesión.")
        }
    }

    fun addCommentDoctor(idDoctor: String, comment: String, callback: MDataCallBack?) {
        dataCallback = callback
        val session = spreferences.session()
        val healthPlan = spreferences.healthPlan()
        if (session != null && healthPlan != null) {
            val num_doc = session.num_doc
            val author = "${session.ape_paterno} ${session.ape_materno} ${session.nombres}"
            call = endPoint?.addComment(num_doc, 1, null, idDoctor, comment, author, securityParameters())
            call?.enqueue(addCommentCallBack)
        } else {
            throw ServiceException("Error interno : parámetros de sesión.")
        }
    }

    private val addCommentCallBack = object : Callback<MAddCommentResponse> {

        override fun onResponse(call: Call<MAddCommentResponse>?, response: Response<MAddCommentResponse>?) {

            if (response == null) {
                dataCallback?.onDataError(ServiceException())
            }

            if (response != null) {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null && responseBody.isSuccessful()) {
                        dataCallback?.onDataSuccess(responseBody.data)
                    } else {
                        // When the HTTP call succeeds but the body is null or reports failure, the
                        // error carries the body's mensaje, which is null when there is no body.
                        dataCallback?.onDataError(ServiceException(responseBody?.mensaje))
                    }
                } else {
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }

        override fun onFailure(call: Call<MAddCommentResponse>?, t: Throwable?) {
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
