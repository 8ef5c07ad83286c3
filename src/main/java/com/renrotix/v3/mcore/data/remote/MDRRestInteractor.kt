/*
 * Base for interactors on the default server: the remote client comes from MDataInjection rather
 * than from a URL, and request parameters and session checks are inherited from
 * MBaseRestInteractor. Responses and failures are funnelled into MDataResult<T> callbacks through
 * the shared process helpers.
 */
package com.renrotix.v3.mcore.data.remote

import android.util.Log
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.client.WrapperRemoteClient
import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.data.remote.utils.processOnFailureAny
import com.renrotix.v3.mcore.data.remote.utils.processOnResponseAny
import retrofit2.Call
import retrofit2.Response

abstract class MDRRestInteractor<T: MResponse ,K> : MBaseRestInteractor() {

    /**
     * The cast throws ClassCastException if MDataInjection returns another client type.
     */
    protected val mRemoteClient: WrapperRemoteClient = MDataInjection.remoteClient() as WrapperRemoteClient
    protected var mCall: Call<T>? = null
    protected var mEndPoint:  K? = null
    protected val DEFAULT_ERROR_MESSAGE = "Error interno del servidor."

    protected fun mProcessOnResponse(response: Response<T>?, callback: (MDataResult<T>) -> Unit) {
        processOnResponseAny(response,callback)
    }

    protected fun mProcessOnFailure(call: Call<*>?, t: Throwable?, callback: (MDataResult<T>) -> Unit) {
        processOnFailureAny(call,t,callback)
    }

    protected fun cancelTask() {
        // Has no effect while mCall is null, so subclasses must keep it set to the current call.
        mCall?.run {
            cancel()
            Log.v("RENROTIX","RestInteractor isCanceled ${isCanceled} / isExecuted ${isExecuted}")
        }
    }
}
