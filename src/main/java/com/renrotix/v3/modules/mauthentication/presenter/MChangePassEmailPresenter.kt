/*
 * Drives the password change that also carries an email, then starts a session from the stored
 * user. changePassWithEmail shows loading, enqueues the request and keeps the call so cancelTasks
 * can stop it. The shared callback hides loading before any outcome and sends failures to mError.
 * On success, saveUserPlans reads the stored user's plans and picks a navigation path from their
 * count.
 */
package com.renrotix.v3.modules.mauthentication.presenter

import android.util.Log
import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.modules.mauthentication.storage.ChangePassResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MChangePassEmailPresenter(val mShowLoading: () -> Unit,
                                val mHideLoading: () -> Unit,
                                val mError: (e: Exception) -> Unit,
                                val mGoToMain: (dni:String) -> Unit,
                                val mGoToUserHealthPlans: () -> Unit ): MBaseAuthenticationPresenter(){

    /**
     * Holds only the latest request; a second changePassWithEmail replaces it, so cancelTasks
     * cancels only that one.
     */
    private var call: Call<ChangePassResponse>? = null

    fun changePassWithEmail(dni: String, newPassword: String, email:String) {
        Log.v("CONSOLE", "changePassWithEmail dni $dni email $email")
        mShowLoading()
        val parameters = defaultParameters()

        call = endPoint?.changePasswordWithEmail(dni, newPassword, email, parameters)
        call?.enqueue(changePassCallBack)
    }

    private val changePassCallBack = object: Callback<ChangePassResponse>{
        override fun onFailure(call: Call<ChangePassResponse>, t: Throwable?) {
            mHideLoading()
            mError(java.lang.Exception(t?.message))
        }

        // Every path ends in exactly one callback: saveUserPlans, or mError with the server
        // message or a generic one.
        override fun onResponse(call: Call<ChangePassResponse>, response: Response<ChangePassResponse>?) {
            mHideLoading()

            if( response != null ) {
                if (response.isSuccessful) {
                    val changePassResponse = response.body()
                    if (changePassResponse != null) {
                        if (changePassResponse.isSuccessful()) {
                            saveUserPlans()
                        } else {
                            mError(java.lang.Exception(changePassResponse.mensaje))
                        }
                        return
                    }
                } else {
                    // For a non-2xx response, a null body falls back to the generic message.
                    val changePassResponse = response.body()
                    mError(java.lang.Exception(changePassResponse?.mensaje ?: "Ocurrió un error"))
                    return
                }
            }
            // Reached when the response is null, or when the HTTP status is a success but the body
            // is null.
            mError(java.lang.Exception("Ocurrió un error"))
        }
    }

    /**
     * A missing user or a null or empty plan list ends in mError and starts no session.
     */
    private fun saveUserPlans(){
        val user = sp.session()

        if( user != null ){
            val userPlans = user.planes

            if( userPlans == null ){
                mError(java.lang.Exception("Error : Este usuario no cuenta con planes de salud"))
                return
            }
            if( userPlans.isEmpty() ){
                mError(java.lang.Exception("Error : Este usuario no cuenta con planes de salud"))
                return
            }

            if(!userPlans.isEmpty()){
                //Si N es == 1 entonces automaticamente ponemos el userPlans[0] como contrato de salud
                if( userPlans.size <= 1 ){
                    val userPlan = userPlans[0]
                    if( userPlan != null) {
                        MAccessManager.startSession( sp, user, userPlan )
                        mGoToMain(user.num_doc)
                    }

                    if( userPlan == null ){
                        mError(java.lang.Exception("Error : Este usuario no cuenta con planes de salud"))
                    }
                } else{
                    // No plan is passed here; the plan-selection screen gets the full list.
                    MAccessManager.startSession( sp, user)
                    mGoToUserHealthPlans()
                }
            }
        }else{
            mError(java.lang.Exception("Ocurrió un error"))
        }
    }

    /**
     * Safe to call before any request, since the call is null then.
     */
    fun cancelTasks() {
        call?.cancel()
    }

}
