/*
 * Drives a password change for a dni with no follow-up steps. changePass shows loading, builds the
 * shared base parameters and enqueues the endpoint call. The callback hides loading first and then
 * reports either the whole response body to mChangePasswordSuccess or an Exception to mError.
 * cancelTasks cancels the latest enqueued call.
 */
package com.renrotix.v3.modules.mauthentication.presenter

import com.renrotix.v3.modules.mauthentication.storage.ChangePassResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MChangePassPresenter(val mShowLoading: () -> Unit,
                           val mHideLoading: () -> Unit,
                           val mError: (e: Exception) -> Unit,
                           val mChangePasswordSuccess: (changePassResponse: Any?) -> Unit ): MBaseAuthenticationPresenter(){

    private var call: Call<ChangePassResponse>? = null

    fun changePass(dni: String, newPassword: String) {
        mShowLoading()
        val parameters = defaultParameters()

        // If endPoint is null, no call is created and nothing is enqueued, so the loading shown
        // above is never hidden by a callback.
        call = endPoint?.changePassword(dni, newPassword, parameters)
        call?.enqueue(changePassCallBack)
    }

    private val changePassCallBack = object: Callback<ChangePassResponse>{
        override fun onFailure(call: Call<ChangePassResponse>, t: Throwable?) {
            mHideLoading()
            mError(java.lang.Exception(t?.message))
        }

        // Success needs both a 2xx status and the body's own isSuccessful(); a 2xx response whose
        // body reports failure goes to mError with its mensaje.
        override fun onResponse(call: Call<ChangePassResponse>, response: Response<ChangePassResponse>?) {
            mHideLoading()

            if( response != null ) {
                if (response.isSuccessful) {
                    val changePassResponse = response.body()
                    if (changePassResponse != null) {
                        if (changePassResponse.isSuccessful()) {
                            mChangePasswordSuccess(changePassResponse)
                        } else {
                            mError(java.lang.Exception(changePassResponse.mensaje))
                        }
                        return
                    }
                } else {
                    val changePassResponse = response.body()
                    mError(java.lang.Exception(changePassResponse?.mensaje ?: "Ocurrió un error"))
                    return
                }
            }
            // Covers a null response and a 2xx response with no body.
            mError(java.lang.Exception("Ocurrió un error"))
        }
    }

    /**
     * Cancelling an enqueued Retrofit call makes it report through onFailure, which hides loading
     * and calls mError.
     */
    fun cancelTasks() {
        call?.cancel()
    }


}
