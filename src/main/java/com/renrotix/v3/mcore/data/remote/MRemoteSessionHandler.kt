/*
 * Routes a parsed MResponse to the session-error callback when its status is 101 and to the
 * default callback otherwise; a null response invokes neither.
 */
package com.renrotix.v3.mcore.data.remote

import com.renrotix.v3.mcore.data.remote.response.MResponse

object MRemoteSessionHandler {
    private const val UNAUTHORIZED_CODE = 101

    fun verifyUnAuthorizedSession(
        mResponse: MResponse?,
        mSessionErrorCallback: (MResponse) -> Unit,
        mDefaultCallback: (MResponse) -> Unit
    ) {
        mResponse?.run {
            if (status != UNAUTHORIZED_CODE) {
                mDefaultCallback.invoke(this)
            } else {
                mSessionErrorCallback.invoke(this)
            }
        }
    }
}
