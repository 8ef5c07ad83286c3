package com.renrotix.v3.mcore.data.remote.client

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Holds the Retrofit instance of a remote client and builds the OkHttp client it uses, one that
 * checks certificates and host names against the platform defaults.
 */
open class BaseRetrofitRemoteClient {

    private var retrofit: Retrofit? = null

    fun getOkHttpClient(): OkHttpClient? {
        return try {
            val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            tmf.init(null as KeyStore?)
            val defaultTrust = tmf.trustManagers.first { it is X509TrustManager } as X509TrustManager
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(defaultTrust), SecureRandom())
            OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, defaultTrust)
                .build()
        } catch (e: Exception) {
            null
        }
    }

    fun setRetrofit(retrofit: Retrofit?) {
        this.retrofit = retrofit
    }

    fun getRetrofit(): Retrofit? = retrofit
}
