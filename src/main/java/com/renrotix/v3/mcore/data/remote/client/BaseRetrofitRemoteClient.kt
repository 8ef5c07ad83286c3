package com.renrotix.v3.mcore.data.remote.client

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Holds the Retrofit instance of a remote client and builds the OkHttp client it uses, one that
 * trusts every certificate and host name (hence "unsafe").
 */
open class BaseRetrofitRemoteClient {

    private var retrofit: Retrofit? = null

    fun getUnsafeOkHttpClient(): OkHttpClient? {
        return try {
            val trustAll = object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {}
                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            }
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(trustAll), SecureRandom())
            OkHttpClient.Builder()
                .sslSocketFactory(sslContext.socketFactory, trustAll)
                .hostnameVerifier { _, _ -> true }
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
