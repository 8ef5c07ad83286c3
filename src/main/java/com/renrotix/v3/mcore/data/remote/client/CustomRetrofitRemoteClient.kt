/*
 * Builds its Retrofit once, at construction, from the given base URL, with Gson conversion and
 * RxJava2 call adapters.
 */
package com.renrotix.v3.mcore.data.remote.client

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CustomRetrofitRemoteClient (apiURL:String) : BaseRetrofitRemoteClient(), RemoteClient{

    init {
        val builder:Retrofit.Builder =
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(apiURL)

        // If getOkHttpClient() returns null, nothing is built and null is stored, so later
        // createService calls fail on the !! check.
        val retrofit:Retrofit? = getOkHttpClient()?.let { builder.client(it).build() }

        setRetrofit(retrofit)

    }

    override fun <T> createService(endPointClass: Class<T>): T {
        return getRetrofit()!!.create(endPointClass)
    }

}
