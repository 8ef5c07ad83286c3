/*
 * Wraps an optional callback as a Callable: each call first passes a null result to the callback,
 * if one is set, then returns the stored parameters.
 */
package com.renrotix.v3.mcore.core.task

import java.util.concurrent.Callable

class OperationCallable<T>(callback: OperationCallback<T>?) : Callable<T> {

    /**
     * Assign before call(); if it is left unset, call() returns null.
     */
    var parameters: T? = null
    val callback = callback

    /**
     * Notifies the callback and returns the stored parameters.
     */
    override fun call(): T? {
        unAnnotatedCallsUiThread()
        return parameters
    }

    fun onUiThread() {
        callback?.onResult(null)
    }

    fun unAnnotatedCallsUiThread() {
        onUiThread()
    }
}
