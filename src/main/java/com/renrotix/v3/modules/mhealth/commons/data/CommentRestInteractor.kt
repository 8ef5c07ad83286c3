/*
 * Reads a provider's or doctor's comment list over REST and reports it through one MDataCallBack.
 * Each public method stores the caller's callback, checks the stored session and health plan,
 * builds the call on the endpoint created in init and enqueues it. The shared Retrofit callback
 * then turns the reply into onDataSuccess with the body's data, or onDataError.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rest Interactor for provider and doctor comment operations
 */

class CommentRestInteractor : MRestInteractor<MCommentResponse, MCommonsEndPoint>() {

    init {
        endPoint = remoteClient.createService(MCommonsEndPoint::class.java)
    }

    /**
     * Overwritten by every request and read only when a reply arrives, so only the most recent
     * caller is notified.
     */
    private var dataCallback: MDataCallBack? = null

    private val commentsCallBack = object : Callback<MCommentResponse> {

        override fun onResponse(call: Call<MCommentResponse>?, response: Response<MCommentResponse>?) {

            // A null response reports an error and the let below is skipped, so only one callback
            // fires.
            when (response) {
                null -> dataCallback?.onDataError(ServiceException())
            }

            response?.let {
                when {
                    it.isSuccessful -> {
                        val mResponse = it.body()

                        when {
                            // A 2xx reply still fails when the body is missing or its own
                            // isSuccessful() is false. The error carries the body's mensaje, or
                            // null without a body.
                            mResponse != null && mResponse.isSuccessful() -> dataCallback?.onDataSuccess(mResponse.data)
                            else -> dataCallback?.onDataError(ServiceException(mResponse?.mensaje))
                        }
                    }

                    else -> {
                        dataCallback?.onDataError(ServiceException())
                    }
                }
            }

        }

        override fun onFailure(call: Call<MCommentResponse>?, t: Throwable?) {
            when {
                // A live call that failed gets a ServiceException with the throwable's message. A
                // canceled or null call gets Exception(t), whose message is t.toString() or null,
                // so cancellation still reaches onDataError.
                call != null && !call.isCanceled ->
                    dataCallback?.onDataError(ServiceException(t?.message))
                else ->
                    dataCallback?.onDataError(Exception(t))
            }
        }

    }


    @Throws(ServiceException::class)
    fun providerComments(idProvider: String, callback: MDataCallBack?) {
        dataCallback = callback
        val mUser = spreferences.session()
        val mSession = spreferences.healthPlan()

        // Thrown synchronously before anything is enqueued; the presenters catch it.
        if (mUser == null || mSession == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }

        // The provider read sends 0 with the id third and null fourth; doctorComments sends 1 with
        // the slots swapped.
        call = this.endPoint?.comments(mUser.num_doc, 0, idProvider, null, securityParameters())

        call?.enqueue(commentsCallBack)
    }


    @Throws(ServiceException::class)
    fun doctorComments(idDoctor: String, callback: MDataCallBack?) {
        dataCallback = callback
        val mUser = spreferences.session()
        val mSession = spreferences.healthPlan()

        if (mUser == null || mSession == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }

        call = this.endPoint?.comments(mUser.num_doc, 1, null, idDoctor, securityParameters())

        call?.enqueue(commentsCallBack)
    }

}
