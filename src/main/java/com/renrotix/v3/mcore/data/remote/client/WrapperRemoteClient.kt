/*
 * A process-wide singleton that hands service creation to one RetrofitRemoteClient. build or
 * buildWithDomain must run first, because they pass the base URL to setUp.
 */
package com.renrotix.v3.mcore.data.remote.client

import com.renrotix.v3.mcore.core.RenrotixApplication

class WrapperRemoteClient private constructor(){

    fun build(application:RenrotixApplication){
        buildWithDomain(application.apiURL)
    }

    fun buildWithDomain(apiURL:String){
        // Calling this again builds a new Retrofit for the new URL on the same client.
        mApiURL = apiURL
        remoteClient.setUp(apiURL)
    }

    private val remoteClient = RetrofitRemoteClient()
    private lateinit var mApiURL:String

    /**
     * SINGLETON PATTERN
     */
    companion object {
        val instance: WrapperRemoteClient by lazy { Holder.INSTANCE }
    }

    private object Holder {val INSTANCE = WrapperRemoteClient()}

    fun <S> createService(endPointClass: Class<S>): S {
        return remoteClient.createService(endPointClass)
    }
}
