/*
 * Single shared object that supplies the data layer's dependencies through MStorageInjection.
 * setUp stores the application and builds the remote client and shared-preference singletons, so
 * it must run before the other methods.
 */
package com.renrotix.v3.mcore.data

import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.storage.MStorageInjection
import com.renrotix.v3.mcore.data.db.RenrotixDb
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.remote.client.WrapperRemoteClient

object MDataInjection : MStorageInjection{
    /**
     * Being lateinit, it throws if read before setUp; storageClient and appInfo both read it.
     */
    lateinit var renrotixApplication: RenrotixApplication

    override fun setUp(app: RenrotixApplication) {
        // Stored first so that later getters use the same application that the builds below
        // receive.
        this.renrotixApplication = app
        // API calls injection
        WrapperRemoteClient.instance.build(renrotixApplication)
        // Storage injection
        MDefaultSharedPref.instance.build(renrotixApplication)
    }

    override fun remoteClient(): Any? {
        return WrapperRemoteClient.instance
    }

    override fun storageClient(): Any? {
        return RenrotixDb.getInstance(renrotixApplication)
    }

    override fun sharedPreferenceManager(): Any? {
        return MDefaultSharedPref.instance
    }

    override fun appInfo(): Any? {
        return renrotixApplication.appInfo
    }

    fun instance(): MDataInjection = this
}
