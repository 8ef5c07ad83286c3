/*
 * Older callback-style base for interactors on the shared remote client from MDataInjection,
 * marked deprecated in favour of MDRRestInteractor. It inherits the parameter and multipart
 * helpers from MBaseRestInteractor. Subclasses store the current call in call and the endpoint in
 * endPoint. They then pass responses and failures, single or list, to the shared helpers together
 * with success, unauthorized and default lambdas.
 */
package com.renrotix.v3.mcore.data.remote

import android.util.Log
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.callback.MDataListCallback
import com.renrotix.v3.mcore.data.remote.client.WrapperRemoteClient
import com.renrotix.v3.mcore.data.remote.utils.processOnFailureAny
import com.renrotix.v3.mcore.data.remote.utils.processOnFailureList
import com.renrotix.v3.mcore.data.remote.utils.processOnResponseAny
import com.renrotix.v3.mcore.data.remote.utils.processOnResponseList
import retrofit2.Call
import retrofit2.Response

@Deprecated(message = "Usar la clase @MDRRestInteractor")
abstract class MRestInteractor<T,K> : MBaseRestInteractor() {
    protected val remoteClient: WrapperRemoteClient = MDataInjection.remoteClient() as WrapperRemoteClient
    protected var call        : Call<T>?   = null
    protected var endPoint    : K?         = null
    protected val DEFAULT_ERROR_MESSAGE = "Error interno del servidor."

    protected fun processOnResponse(response: Response<*>?,
                                    callback        : MDataCallBack?,
                                    onSuccessFul    : (response: Any) -> Unit,
                                    onUnAuthorized  : (message: String) -> Unit,
                                    onDefault       : (message: String) -> Unit) =
        processOnResponseAny(response,callback,onSuccessFul,onUnAuthorized,onDefault)

    /**
     * Here the parameter call shadows the call property, so the failing call passed in is
     * forwarded, not the stored one.
     */
    protected fun processOnFailure(call: Call<*>?,
                                   t: Throwable?,
                                   callback: MDataCallBack?) =
        processOnFailureAny(call,t,callback)

    protected fun processOnFailureDataList(call: Call<*>?,
                                           t: Throwable?,
                                           callback: MDataListCallback<T>?) =
        processOnFailureList(call,t,callback)

    /**
     * Same routing as processOnResponse, but results reach an MDataListCallback<T>.
     */
    protected fun processOnResponseDataList(response: Response<*>?,
                                            callback        : MDataListCallback<T>?,
                                            onSuccessFul    : (response: Any) -> Unit,
                                            onUnAuthorized  : (message: String) -> Unit,
                                            onDefault       : (message: String) -> Unit) =
        processOnResponseList(response,callback,onSuccessFul,onUnAuthorized,onDefault)



    protected fun cancelTask() {
        // Has no effect until a subclass assigns call; unlike MExternalRestInteractor it cancels
        // without checking isCanceled and then logs the resulting state.
        call?.run{
            cancel()
            Log.v("cancelTask","isCanceled ${isCanceled} / isExecuted ${isExecuted}")
        }
    }
}
