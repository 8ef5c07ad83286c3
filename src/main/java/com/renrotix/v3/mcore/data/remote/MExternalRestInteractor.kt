/*
 * Older callback-style base for interactors on a URL given by the caller, marked deprecated in
 * favour of MDRExternalRestInteractor. Each instance builds its own CustomRetrofitRemoteClient,
 * and subclasses keep the current call in mCall and the endpoint in endPoint. Responses go through
 * processOnResponse or processOnResponseDataList, which pass an MDataCallBack or
 * MDataListCallback, plus separate success, unauthorized and default lambdas, to the shared
 * helpers. Failures go through the matching processOnFailure variants. Unlike the MDR classes, T
 * has no MResponse bound and results are not wrapped in MDataResult.
 */
package com.renrotix.v3.mcore.data.remote

import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.callback.MDataListCallback
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.data.remote.client.CustomRetrofitRemoteClient
import com.renrotix.v3.mcore.data.remote.utils.processOnFailureAny
import com.renrotix.v3.mcore.data.remote.utils.processOnFailureList
import com.renrotix.v3.mcore.data.remote.utils.processOnResponseAny
import com.renrotix.v3.mcore.data.remote.utils.processOnResponseList
import com.renrotix.v3.mcore.domain.model.MUser
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

@Deprecated("Usar la clase @MDRExternalRestInteractor")
open class MExternalRestInteractor<T,K> constructor(url : String){
    /**
     * This field is private, so subclasses reach the session only through currentSession().
     */
    private val mPreferences : MSharedPreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences
    protected val  mAppInfo : MAppInfo = MDataInjection.appInfo() as MAppInfo
    protected var mCall       : Call<T>?   = null
    protected var remoteClient: CustomRetrofitRemoteClient
    protected var endPoint    : K?         = null

    init{
        remoteClient = CustomRetrofitRemoteClient(url)
    }

    protected fun currentSession() : MUser? = if (mPreferences.isSession()) mPreferences.session() else null

    /**
     * Single-object variant; the list variant below takes an MDataListCallback<T> instead of an
     * MDataCallBack.
     */
    protected fun processOnResponse(response: Response<*>?,
                                    callback        : MDataCallBack?,
                                    onSuccessFul    : (response: Any) -> Unit,
                                    onUnAuthorized  : (message: String) -> Unit,
                                    onDefault       : (message: String) -> Unit) =
        processOnResponseAny(response,callback,onSuccessFul,onUnAuthorized,onDefault)

    protected fun processOnFailure(call: Call<*>?,
                                   t: Throwable?,
                                   callback: MDataCallBack?) =
        processOnFailureAny(call,t,callback)

    protected fun processOnFailureDataList(call: Call<*>?,
                                           t: Throwable?,
                                           callback: MDataListCallback<T>?) =
        processOnFailureList(call,t,callback)

    protected fun processOnResponseDataList(response: Response<*>?,
                                            callback        : MDataListCallback<T>?,
                                            onSuccessFul    : (response: Any) -> Unit,
                                            onUnAuthorized  : (message: String) -> Unit,
                                            onDefault       : (message: String) -> Unit) =
        processOnResponseList(response,callback,onSuccessFul,onUnAuthorized,onDefault)

    protected fun mGetMultiPartImage(name : String,file : File): MultipartBody.Part {
        val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, reqFile)
    }

    /**
     * Wraps plain text as a text/plain part, for sending form fields alongside an image part.
     */
    protected fun mGetPartBody(text : String) : RequestBody {
        return text.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    protected fun cancelTask() {
        mCall?.run{
            // Skips cancel when the call is already cancelled, so repeated calls do nothing more
            // and nothing is logged.
            if (!isCanceled)
                cancel()
        }
    }
}
