/*
 * Forwards the app's MLog calls to Timber as each argument's string form, through one shared
 * instance. Calling setUp with debug true plants the debug tree that prints them.
 */
package com.renrotix.v3.mcoreui.ui.logging

import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.logging.MLog

import timber.log.Timber

class MWrapperLog: MLog {

    companion object {
        private var mInstance: MWrapperLog? = null

        /**
         * Synchronized, so concurrent first calls still share a single instance.
         */
        @Synchronized
        fun getInstance(): MWrapperLog {
            if (mInstance == null) {
                mInstance = MWrapperLog()
            }
            return mInstance!!
        }
    }

    override fun setUp(app: RenrotixApplication, debug: Boolean) {
        // With debug false, no tree is planted or removed here.
        if (debug) {
            Timber.uprootAll()
            Timber.plant(Timber.DebugTree())
        }
    }

    override fun d(any: Any?) {
        Timber.d(any?.toString())
    }

    override fun v(any: Any?) {
        Timber.v(any?.toString())
    }

    override fun i(any: Any?) {
        Timber.i(any?.toString())
    }

    override fun e(any: Any?) {
        Timber.e(any?.toString())
    }

}
