package com.renrotix.v3.mcore.core.task

/**
 * Interface used to handle results.
 */
interface OperationCallback<in T> {
    /**
     * The in modifier lets a callback written for a supertype receive these results.
     */
    fun onResult(result: List<T>?)
    /**
     * This has no default body, so every implementer must define it.
     */
    open fun onFailure(failure: Exception?)
}
