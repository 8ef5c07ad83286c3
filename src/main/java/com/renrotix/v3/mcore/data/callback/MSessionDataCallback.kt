/*
 * Adds a separate path for unauthorized errors to the data callback.
 */
package com.renrotix.v3.mcore.data.callback

interface MSessionDataCallback : MDataCallBack{
    fun onUnAuthorizedError(error: Exception)
}
