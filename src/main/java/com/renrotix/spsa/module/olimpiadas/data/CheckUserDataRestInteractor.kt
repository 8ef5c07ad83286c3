/*
 * Sends the signed-in user's document number to check_user_data and reports the response body's
 * status to a caller-supplied callback. checkUserData stores the callback and the new call in
 * fields, then enqueues the request; saveScoreCallBack later routes the outcome to onDataSuccess
 * or onDataError. Both fields are overwritten on each call, so overlapping requests report to the
 * newest callback, and cancelOperation reaches only the newest call.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.checkUserDataResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CheckUserDataRestInteractor(url: String) :
    MExternalRestInteractor<checkUserDataResponse, EndPoints>(url) {


    private var callback: MDataCallBack?

    init {
        callback = null
        endPoint = remoteClient.createService(EndPoints::class.java)
    }


    @Throws(ServiceException::class)
    fun checkUserData(mCallback: MDataCallBack) {
        callback = mCallback
        // With no current session this throws before any request is built, and no callback fires.
        val mUser = currentSession() ?: throw NullPointerException()
        val dni: String = mUser.num_doc

        mCall = endPoint?.check_user_data(dni)
        mCall?.enqueue(saveScoreCallBack)
    }

    private val saveScoreCallBack: Callback<checkUserDataResponse> =
        object : Callback<checkUserDataResponse> {
            override fun onResponse(
                call: Call<checkUserDataResponse>?,
                response: Response<checkUserDataResponse>?
            ) {
                if (response == null)
                    // A null response reports one error, and the run block below is then skipped.
                    callback?.onDataError(ServiceException())
                response?.run {

                    if (response.isSuccessful) {

                        val body = response.body()
                        body?.run {
                            callback?.onDataSuccess(status)
                        } ?: run {
                            callback?.onDataError(ServiceException(null))
                        }
                    } else
                        callback?.onDataError(ServiceException())
                }

            }

            override fun onFailure(call: Call<checkUserDataResponse>?, t: Throwable?) {
                // A cancelled call or a null call reports nothing, so cancelOperation ends a
                // request silently.
                if (call?.isCanceled == false) {
                    callback?.onDataError(Exception(t))
                }
            }
        }

    fun cancelOperation() {
        mCall?.cancel()
    }


}
