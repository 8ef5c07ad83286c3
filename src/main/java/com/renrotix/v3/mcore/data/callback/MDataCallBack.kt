/*
 * Reports either a data object, which may be null, or an exception.
 */
package com.renrotix.v3.mcore.data.callback

interface MDataCallBack {
    fun onDataSuccess(obj : Any?)
    fun onDataError(error: Exception)
}
