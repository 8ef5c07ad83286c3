/*
 * Posts a like for a provider or doctor over REST and reports the outcome through one
 * MDataCallBack. Each like method records the callback, requires a stored session and health plan,
 * builds an addLike call on the endpoint made in init and enqueues it. likeCallBack turns null
 * responses, non-2xx codes and failed bodies into onDataError, and a successful body into
 * onDataSuccess with its data.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rest Interactor for provider and doctor like operations
 */

class LikeRestInteractor : MRestInteractor<MLikeResponse, MCommonsEndPoint>() {

    init {
        endPoint = remoteClient.createService(MCommonsEndPoint::class.java)
    }

    /**
     * Only the latest request's callback is kept. A second like started before the first replies
     * makes both replies go to it.
     */
    private var dataCallback: MDataCallBack? = null

    private val likeCallBack = object : Callback<MLikeResponse> {

        override fun onResponse(call: Call<MLikeResponse>?, response: Response<MLikeResponse>?) {

            // A null response reports an error and skips the let below, so only one callback
            // fires.
            when (response) {
                null -> dataCallback?.onDataError(ServiceException())
            }

            response?.let {
                when {
                    it.isSuccessful -> {
                        val mResponse = it.body()

                        when {
                            // For example, HTTP 200 with a body whose isSuccessful() is false
                            // yields ServiceException(mensaje), and HTTP 500 yields
                            // ServiceException() with no message.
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

        override fun onFailure(call: Call<MLikeResponse>?, t: Throwable?) {
            when {
                // A canceled or null call falls to Exception(t), so cancelOperation still produces
                // an onDataError.
                call != null && !call.isCanceled ->
                    dataCallback?.onDataError(ServiceException(t?.message))
                else ->
                    dataCallback?.onDataError(Exception(t))
            }
        }

    }


    @Throws(ServiceException::class)
    fun providerLike(idProvider: String, callback: MDataCallBack?) {
        dataCallback = callback
        val mUser = spreferences.session()
        val mSession = spreferences.healthPlan()

        if (mUser == null || mSession == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }

        // providerLike sends 0 with the id third; doctorLike sends 1 with the id fourth.
        call = this.endPoint?.addLike(mUser.num_doc, 0, idProvider, null, securityParameters())

        call?.enqueue(likeCallBack)
    }


    @Throws(ServiceException::class)
    fun doctorLike(idDoctor: String, callback: MDataCallBack?) {
        dataCallback = callback
        val mUser = spreferences.session()
        val mSession = spreferences.healthPlan()

        // Thrown before the call is built, so nothing is sent; the presenter's catch handles it.
        if (mUser == null || mSession == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }

        call = this.endPoint?.addLike(mUser.num_doc, 1, null, idDoctor, securityParameters())

        call?.enqueue(likeCallBack)
    }

    fun cancelOperation(){
        cancelTask()
    }

}
