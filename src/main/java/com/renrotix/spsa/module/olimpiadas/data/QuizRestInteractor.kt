/*
 * Fetches the quiz for one game id and passes the body's data field to one MDataCallBack.
 * getQuizData stores the listener, then enqueues the inherited mCall built from the EndPoints
 * service created in init. quizCallBack turns network failures, HTTP errors and empty bodies into
 * onDataError.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.QuizResponse
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MExternalRestInteractor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuizRestInteractor constructor(url: String) : MExternalRestInteractor<QuizResponse, EndPoints>(url) {

    init {

        endPoint = remoteClient.createService(EndPoints::class.java)
    }

    private var callback: MDataCallBack? = null

    private val quizCallBack: Callback<QuizResponse?> = object : Callback<QuizResponse?> {
        override fun onFailure(mCall: Call<QuizResponse?>?, t: Throwable) {
            // A failure of a cancelled call is dropped, so cancelOperation ends the request
            // without an error reaching the listener.
            if (mCall != null && !mCall.isCanceled) {
                callback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(mCall: Call<QuizResponse?>?, response: Response<QuizResponse?>?) {
            if (response == null) {
                callback?.onDataError(ServiceException())
            }

            response?.let {
                if (it.isSuccessful) {
                    // There is no status check here: any successful HTTP response with a body is
                    // passed on as success.
                    it.body()?.let {
                        val data = it.data
                        callback?.onDataSuccess(data)
                    } ?: run {
                        callback?.onDataError(ServiceException(null))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }
    }

    @Throws(ServiceException::class)
    fun getQuizData(idjuegop: Int, mCallback: MDataCallBack) {
        callback = mCallback

        mCall = endPoint?.quiz(idjuegop)
        mCall?.enqueue(quizCallBack)
    }

    fun cancelOperation() {
        mCall?.cancel()
    }

}
