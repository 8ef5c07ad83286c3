/*
 * Base for the poll module's REST providers: it holds the in-flight Retrofit call and the endpoint
 * proxy that subclasses fill in, a remote client bound to one fixed base URL, and the
 * shared-preferences store used to look up the session.
 */
package com.renrotix.spsa.module.mmundialista.data.remote

import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.data.remote.client.CustomRetrofitRemoteClient
import com.renrotix.v3.mcore.data.remote.client.RemoteClient
import com.renrotix.v3.mcore.domain.model.MUser
import retrofit2.Call

abstract class MPollBaseRestInteractor<T, K> {

    protected var call: Call<T>? = null
    protected var endPoint: K? = null
    protected val remoteClient = CustomRemoteClient("https://app.example/service/")
    protected val spreferences: MSharedPreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences

    private fun currentSession(): MUser? {
        // Returns the stored session only when isSession reports one, otherwise null.
        if (spreferences.isSession()) return spreferences.session()
        return null
    }

    protected fun cancelTask() {
        call?.let {
            // Cancels only the most recent call kept in the call field; a request replaced by a
            // later one can no longer be cancelled here.
            if (!it.isCanceled) it.cancel()
        }
    }

    class CustomRemoteClient(val mAPIURL: String) {

        private var remoteClient: CustomRetrofitRemoteClient = CustomRetrofitRemoteClient(mAPIURL)

        fun <S> createService(endPointClass: Class<S>): S {
            return remoteClient().createService(endPointClass)
        }

        private fun remoteClient(): RemoteClient {
            return remoteClient
        }

    }

}
