/*
 * Common contract for creating endpoint services; setUp does nothing by default.
 */
package com.renrotix.v3.mcore.data.remote.client

interface RemoteClient {
    fun <T> createService(endPointClass: Class<T>): T
    fun setUp(mApiURL:String){}
}
