/*
 * Base class for remote repositories. It fetches app info, preferences and the shared remote
 * client from MDataInjection, and builds the form parameter maps and multipart parts that
 * subclasses send. requiredParameters is the base map, which sessionParameters and
 * securityParameters extend from the stored session. A second Retrofit client for urlExternal is
 * created lazily on first use.
 */
package com.renrotix.v3.mcore.data.remote.repository

import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.data.remote.client.CustomRetrofitRemoteClient
import com.renrotix.v3.mcore.data.remote.client.WrapperRemoteClient
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class MBaseRemoteRepository() {

    /**
     * Read only when mRemoteClientExternal is first accessed; set it before then, because later
     * changes do not rebuild that client.
     */
    var urlExternal:String = ""
    protected val DEFAULT_ERROR_MESSAGE:String = "Error interno del servidor."

    /**
    Dependencies
     */
    protected val mAppInfo = MDataInjection.appInfo() as MAppInfo
    protected val spreferences: MSharedPreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences
    protected val mRemoteClient:WrapperRemoteClient by lazy { MDataInjection.remoteClient() as WrapperRemoteClient }
    protected val mRemoteClientExternal:CustomRetrofitRemoteClient by lazy { CustomRetrofitRemoteClient(urlExternal) }

    protected fun currentSession():MUser?{
        return if(spreferences.isSession()){ spreferences.session() } else null
    }

    protected fun mCurrentPlan():MUserPlan?{ return spreferences.healthPlan() }

    protected fun mIsActiveSession():Boolean{
        // A session counts as active only when both a stored session and a health plan are
        // present.
        return currentSession() != null && mCurrentPlan() != null
    }

    protected inline fun <reified T> mCurrentWL():T?{
        return spreferences.sessionWL(T::class.java)
    }


    /**
     * Example: with a session, the map holds so, idowner, token and dni; without one, it holds
     * only so and idowner.
     */
    protected fun sessionParameters():Map<String,String>{
        var params = requiredParameters()

        currentSession()?.let {
            params["token"] = it.token
            params["dni"] = it.num_doc
        }

        return params
    }

    /**
     * Like sessionParameters, but leaves out dni.
     */
    protected fun securityParameters():Map<String,String>{
        var params = requiredParameters()

        currentSession()?.let {
            params["token"] = it.token
        }

        return params
    }

    protected fun requiredParameters():MutableMap<String,String>{
        // A new map is built on each call, so keys a caller adds never reach other requests.
        var params = mutableMapOf<String,String>()
        params["so"] = mAppInfo.os.toString()
        params["idowner"] = mAppInfo.ownerId.toString()

        return params
    }

    /**
     * Api Support Calls
     */
    protected fun mGetMultiPartImage(name:String,file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, requestFile)
    }

    protected fun mGetPartBody(text:String): RequestBody {
        return text.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
