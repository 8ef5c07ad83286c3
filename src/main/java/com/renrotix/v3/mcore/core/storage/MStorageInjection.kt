package com.renrotix.v3.mcore.core.storage

import com.renrotix.v3.mcore.core.RenrotixApplication

/*
**  This helper class includes methods to
**  Inject/Delegate Storage Operations dependencies
**
*/
interface MStorageInjection {
    /**
     * Must run before the accessors below. Each accessor returns Any?, so callers cast to the type
     * they expect.
     */
    fun setUp(app: RenrotixApplication)
    fun remoteClient() : Any?
    fun storageClient() : Any?
    fun sharedPreferenceManager() : Any?

    fun appInfo() : Any?
}
