/*
 * Reports either a non-null list of typed items or an exception.
 */
package com.renrotix.v3.mcore.data.callback

interface MDataListCallback <T> {
    fun onDataListSuccess(obj : List<T>)
    fun onDataError(error: Exception)
}
