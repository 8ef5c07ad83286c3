/*
 * Holds the shared pieces for poll REST calls: a remote client bound to a fixed base URL, call and
 * endpoint slots that subclasses fill, and the shared preferences. cancelTask stops whatever call
 * is stored in call.
 */
package com.renrotix.spsa.module.poll.data.remote

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.data.remote.client.CustomRetrofitRemoteClient
import com.renrotix.v3.mcore.data.remote.client.RemoteClient
import com.renrotix.v3.mcore.domain.model.MUser

import retrofit2.Call

abstract class MPollBaseRestInteractor<T, K> {

    protected val remoteClient = CustomRemoteClient("https://app.health-service.example/api/")
    protected var call: Call<T>? = null
    protected var endPoint: K? = null
    protected val spreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences

    /**
     * Wraps CustomRetrofitRemoteClient so that createService hands out endpoint implementations
     * for the given base URL.
     */
    class CustomRemoteClient(val mAPIURL: String) {
        private var remoteClient: CustomRetrofitRemoteClient = CustomRetrofitRemoteClient(mAPIURL)
        fun <S> createService(endPointClass: Class<S>): S {
            return remoteClient().createService(endPointClass)
        }
        private fun remoteClient(): RemoteClient {
            return remoteClient
        }
    }

    private fun currentSession(): MUser? {
        return if (spreferences.isSession()) spreferences.session() else null
    }

    protected fun cancelTask() {
        call?.let {
            // Cancels only when a call is stored and has not already been cancelled.
            if (call?.isCanceled?.not() == true)
                call?.cancel()
        }
    }
}
