/*
 * Ignores the URL; services come from the class's no-argument constructor via reflection.
 */
package com.renrotix.v3.mcore.data.remote.client

class VolleyRemoteClient : RemoteClient {

    override fun setUp(mApiURL: String) {}

    override fun <T> createService(endPointClass: Class<T>): T {
        return endPointClass.newInstance()
    }

}
