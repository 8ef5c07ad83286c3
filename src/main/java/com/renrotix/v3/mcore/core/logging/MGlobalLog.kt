/*
 * Writes messages to the Android log under one fixed tag at debug, verbose, info or error level.
 * Every call is dropped until setUp has been called with debug true. getInstance creates one
 * shared instance lazily on its first call and returns it afterwards, synchronized so concurrent
 * first calls do not create two.
 */
package com.renrotix.v3.mcore.core.logging

import android.util.Log

import com.renrotix.v3.mcore.core.RenrotixApplication

class MGlobalLog: MLog {

    private var isDebuggable: Boolean = false

    override fun setUp(app: RenrotixApplication, debug: Boolean) {
        // This only ever switches logging on, so a later setUp call with false leaves it enabled.
        if (debug) {
            isDebuggable = true
        }
    }

    override fun d(any: Any?) {
        if (isDebuggable) {
            Log.d(TAG, any?.toString())
        }
    }

    override fun v(any: Any?) {
        if (isDebuggable) {
            Log.v(TAG, any?.toString())
        }
    }

    override fun i(any: Any?) {
        if (isDebuggable) {
            Log.i(TAG, any?.toString())
        }
    }

    override fun e(any: Any?) {
        if (isDebuggable) {
            Log.e(TAG, any?.toString())
        }
    }


    companion object {

        private const val TAG = "MWrapperLog"

        private var mInstance: MGlobalLog? = null

        @Synchronized
        fun getInstance(): MGlobalLog {
            if (mInstance == null) {
                mInstance = MGlobalLog()
            }
            return mInstance!!
        }
    }
}
