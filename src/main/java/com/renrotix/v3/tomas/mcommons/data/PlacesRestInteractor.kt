/*
 * Loads places from HomeEndPoints.placesData through a Retrofit instance built in this class, and
 * reports back through a stored MDataCallBack. Kotlin runs the property initializers and the init
 * block in the order they are declared. The Retrofit builder and the OkHttp client, with
 * body-level logging and 75-second timeouts, are therefore ready before init creates endPoint.
 * getPlacesData stores the callback, keeps the Call in the inherited call and enqueues it, and
 * placesCallBack maps the answer to the data list or an error.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class PlacesRestInteractor: MRestInteractor<PlacesMockResponse, HomeEndPoints>() {

    companion object{
        /**
         * The same value is used for the connect, write and read timeouts, so each phase may last
         * up to 75 seconds.
         */
        const val TIMEOUT = 75L
        const val POLL_DOMAIN = "https://app.example/data_mobile/json/"
    }

    private var callback: MDataCallBack? = null
    private var builder: Retrofit.Builder = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(POLL_DOMAIN)

    private val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        .addInterceptor(interceptor())
        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(TIMEOUT, TimeUnit.SECONDS)

    /**
     * This line needs both builder and httpClient already built. If it were moved above either of
     * them, that property would still be unset when this line runs.
     */
    private var retrofit: Retrofit = builder.client(httpClient.build()).build()

    init {
        endPoint = retrofit.create(HomeEndPoints::class.java)
    }

    @Throws(ServiceException::class)
    fun getPlacesData(mCallback: MDataCallBack) {
        // Each request overwrites the callback, and placesCallBack notifies whichever callback was
        // stored last.
        callback = mCallback
        call = endPoint?.placesData()
        call?.enqueue(placesCallBack)
    }

    private fun interceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

    private val placesCallBack = object : Callback<PlacesMockResponse> {
        override fun onFailure(call: Call<PlacesMockResponse>?, t: Throwable) {
            // Errors from a cancelled call are ignored, so cancelOperation never leads to an error
            // callback.
            if (call != null && !call.isCanceled) {
                callback?.onDataError(Exception(t))
            }
        }

        override fun onResponse(call: Call<PlacesMockResponse>?, response: Response<PlacesMockResponse>?) {
            if (response == null) {
                callback?.onDataError(ServiceException())
            }

            response?.also {
                if (it.isSuccessful) {
                    val result = it.body()
                    result?.let {
                        callback?.onDataSuccess(result.data)
                    }
                    if (result == null) {
                        // A 2xx response without a body is still reported as an error.
                        callback?.onDataError(ServiceException(""))
                    }
                } else {
                    callback?.onDataError(ServiceException())
                }
            }
        }
    }

    /**
     * Only the most recent call is cancelled, because each getPlacesData replaces call.
     */
    fun cancelOperation() { call?.cancel() }
}
