/*
 * Base for interactors that talk to a server at a URL given by the caller. Each instance builds
 * its own CustomRetrofitRemoteClient from that URL, while the session and plan come from the
 * preferences obtained through MDataInjection. Subclasses store the in-flight Retrofit call in
 * mCall and the endpoint in mEndPoint. They route responses and failures through the two process
 * helpers, which hand an MDataResult<T> to the callback.
 */
package com.renrotix.v3.mcore.data.remote

import android.util.Log
import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.data.remote.client.CustomRetrofitRemoteClient
import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.mcore.data.remote.utils.processOnFailureAny
import com.renrotix.v3.mcore.data.remote.utils.processOnResponseAny
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan
import retrofit2.Call
import retrofit2.Response

open class MDRExternalRestInteractor<T: MResponse ,K> constructor(url : String) {
    protected val mPreferences : MSharedPreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences
    protected val  mAppInfo : MAppInfo = MDataInjection.appInfo() as MAppInfo
    protected var mCall: Call<T>? = null
    protected var mRemoteClient: CustomRetrofitRemoteClient
    protected var mEndPoint:  K? = null

    init{
        // The client is built once per interactor, so talking to a different URL needs a new
        // instance.
        mRemoteClient = CustomRetrofitRemoteClient(url)
    }

    protected fun mCurrentSession() : MUser? = if (mPreferences.isSession()) mPreferences.session() else null


    protected fun mCurrentPlan() : MUserPlan? = mPreferences.healthPlan()

    protected fun mIsActiveSession() = (mCurrentSession() != null && mCurrentPlan() != null)

    protected fun mProcessOnResponse(response: Response<T>?, callback: (MDataResult<T>) -> Unit) {
        processOnResponseAny(response,callback)
    }

    protected fun mProcessOnFailure(call: Call<*>?, t: Throwable?, callback: (MDataResult<T>) -> Unit) {
        processOnFailureAny(call,t,callback)
    }

    protected fun cancelTask() {
        // Does nothing until a subclass assigns mCall; the log line records the call's state after
        // cancelling.
        mCall?.run {
            cancel()
            Log.v("RENROTIX","ExternalRestInteractor isCanceled ${isCanceled} / isExecuted ${isExecuted}")
        }
    }
}
