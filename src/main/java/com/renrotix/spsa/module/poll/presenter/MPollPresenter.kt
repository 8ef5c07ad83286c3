/*
 * Sends a share registration to a poll endpoint through Retrofit, using Gson conversion and an
 * OkHttp client that logs request and response bodies with 75-second connect, write and read
 * timeouts. registerShare shows loading and enqueues the call asynchronously. It then reports one
 * of three outcomes: a dialog for a successful response with a body, an error otherwise, and
 * nothing when the call was cancelled. The in-flight call is kept in a field that each new request
 * overwrites.
 */
package com.renrotix.spsa.module.poll.presenter

import com.renrotix.spsa.module.poll.data.MPollEndPoint
import com.renrotix.spsa.module.poll.data.ShareRequest
import com.renrotix.v3.mcore.data.remote.response.MResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MPollPresenter {

    companion object {
        const val POLL_DOMAIN = "https://app.example/"
        const val TIMEOUT = 75L
    }

    private var call: Call<MResponse>? = null

    private var builder = Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).baseUrl(POLL_DOMAIN)
    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(interceptor())
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)

    private var retrofit = builder.client(httpClient.build()).build()
    private val endPoint: MPollEndPoint? = retrofit.create(MPollEndPoint::class.java)

    fun registerShare(
        mBody: ShareRequest,
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (Exception) -> Unit,
        mShowDialog: () -> Unit
    ) {

        mShowLoading()

        // The questions are sent in their toString form. If endPoint is null, call becomes null
        // and no callback runs, so loading is never hidden.
        call=endPoint?.registerShare(mBody.dni, mBody.preguntas.toString())

        call?.enqueue(object : Callback<MResponse> {
            override fun onFailure(call: Call<MResponse>?, t: Throwable?) {
                // A cancelled call is not reported as an error
                if (!call!!.isCanceled) {
                    mHideLoading()
                    mError(Exception(t?.message))
                }
            }

            override fun onResponse(call: Call<MResponse>?, response: Response<MResponse>?) {
                mHideLoading()
                // A non-2xx status, a null response and an empty body all end in the same fixed
                // error message.
                if (response != null && response.isSuccessful && response.body() != null) {
                    mShowDialog()
                } else {
                    mError(Exception("Acceso Denegado"))
                }
            }
        })
    }

    private fun interceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

}
