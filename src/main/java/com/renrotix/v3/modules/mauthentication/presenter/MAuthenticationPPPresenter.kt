/*
 * Logs a user in with a document number, password and PIN, then routes them by how many health
 * plans the account has. logInPassword() shows the loading state, gets a token through
 * validateToken and enqueues the request. logInCallback hides the loading state, then either
 * starts a session and navigates or reports an Exception through mError. The UI hooks come in as
 * constructor lambdas, and the pending request is kept in the call field.
 */
package com.renrotix.v3.modules.mauthentication.presenter

import com.renrotix.v3.mcore.data.session.MAccessManager
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan
import com.renrotix.v3.modules.mauthentication.storage.LogInResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MAuthenticationPPPresenter(
    val mShowLoading: () -> Unit,
    val mHideLoading: () -> Unit,
    val mError: (e: Exception) -> Unit,
    val mGoToMain: (userDniNum: String) -> Unit,
    val mGoToUserHealthPlans: () -> Unit,
) : MBaseAuthenticationPresenter() {

    private var call: Call<LogInResponse>? = null
    private val logInCallback: Callback<LogInResponse> = object : Callback<LogInResponse>{
        override fun onFailure(call: Call<LogInResponse>?, error: Throwable?) {
            mHideLoading()
            // When error or its message is null, the Exception passed to mError carries a null
            // message.
            mError(Exception(error?.message))
        }

        override fun onResponse(call: Call<LogInResponse>?, response: Response<LogInResponse>?) {
            mHideLoading()
            if (response != null){
                if (response.isSuccessful){
                    val body = response.body()
                    if (body != null){
                        // body.isSuccessful() is the API's own flag and is separate from the HTTP
                        // status checked above; when it is false, the body's mensaje becomes the
                        // error text.
                        if(body.isSuccessful()){
                            // Only the first user in data is used; an empty or missing list leaves
                            // currentUser null and ends in the generic error.
                            val currentUser: MUser? = response.body()?.data?.getOrNull(0)
                            val currentSetPlans : List<MUserPlan>? = currentUser?.planes
                            if (currentUser != null){
                                if (currentSetPlans != null){
                                    if (currentSetPlans.isEmpty()){
                                        mError(Exception("Error : Este usuario no cuenta con planes de salud"))
                                        return
                                    }
                                    if (currentSetPlans.isNotEmpty()){
                                        // With exactly one plan, a session is started bound to
                                        // that plan and the app goes to main with the user's
                                        // num_doc. With two or more plans, the session starts
                                        // without a plan and the health plans screen opens
                                        // instead.
                                        if (currentSetPlans.size <= 1){
                                            val currentUserPlan = currentSetPlans[0]
                                            if (currentUserPlan != null){
                                                MAccessManager.startSession(sp,currentUser,currentUserPlan)
                                                mGoToMain(currentUser.num_doc)
                                            }else{
                                                mError(Exception("Error : Este usuario no cuenta con planes de salud"))
                                            }
                                        }else{
                                            MAccessManager.startSession(sp, currentUser)
                                            mGoToUserHealthPlans()
                                        }
                                    }
                                }else{
                                    mError(Exception("Error : Este usuario no cuenta con planes de salud"))
                                }
                            }else{
                                mError(Exception("Ocurrió un error"))
                            }
                        }else{
                            mError(Exception(body.mensaje))
                        }
                    }else{
                        mError(Exception("Ocurrió un error"))
                    }
                }else{
                    mError(Exception(response.message()))
                }
            }else{
                mError(Exception("Ocurrió un error"))
            }

        }
    }

    fun logInPassword(mDni: String,mPassword: String,mPin: String){
        mShowLoading()
        val mDefParams = defaultParameters()
        // The request is built only inside onSuccess, so on a token failure logInCallback never
        // runs and the loading indicator must be hidden here.
        validateToken(
            onSuccess = {token ->
                call = endPoint?.logInPassword(mDni,mPassword,mPin,token,mDefParams)
                call?.enqueue(logInCallback)
            },
            onError = {
                mHideLoading()
                mError(Exception("Ocurrió un error"))
            }
        )
    }
}
