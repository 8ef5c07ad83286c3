/*
 * Supplies shared request-building helpers for REST interactors. It reads app info and the stored
 * session through MDataInjection and turns them into a fresh mutable parameter map on each call.
 * It also wraps files, byte arrays and text as OkHttp multipart parts. requiredParameters is the
 * base that sessionParameters and securityParameters each extend, so every map carries so and
 * idowner, and the session keys are added only while preferences report a session.
 */
package com.renrotix.v3.mcore.data.remote

import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MSharedPreferences
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class MBaseRestInteractor {
    protected val mAppInfo : MAppInfo = MDataInjection.appInfo() as MAppInfo
    protected val spreferences : MSharedPreferences = MDataInjection.sharedPreferenceManager() as MSharedPreferences

    /**
     * Returns null unless isSession() is true, so a stored user is never returned while
     * isSession() is false.
     */
    protected fun currentSession() : MUser? = if (spreferences.isSession()) spreferences.session() else null

    protected fun mCurrentPlan() : MUserPlan? = spreferences.healthPlan()

    /**
     * Active means both a session and a health plan are stored; if either is null the result is
     * false.
     */
    protected fun mIsActiveSession() = (currentSession() != null && mCurrentPlan() != null)

    /**
     * With a session the map holds so, idowner, token and dni; without one it holds only so and
     * idowner.
     */
    protected fun sessionParameters() : MutableMap<String,String> {
        val params = requiredParameters()
        currentSession()?.let {
            params["token"] = it.token
            params["dni"] = it.num_doc
        }
        return params
    }

    protected fun securityParameters() : MutableMap<String,String> {
        val params = requiredParameters()
        currentSession()?.let {
            params["token"] = it.token
        }
        return params
    }

    protected fun requiredParameters() : MutableMap<String,String> {
        val params = mutableMapOf<String,String>()
        params["so"] = "${mAppInfo.os}"
        params["idowner"] = "${mAppInfo.ownerId}"
        return params
    }

    protected fun mGetMultiPartImage(name : String,file : File): MultipartBody.Part {
        val reqFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name, file.name, reqFile)
    }

    protected fun mGetMultiPartImage(name : String, fileName: String ,byteArray: ByteArray): MultipartBody.Part {
        val reqFile = byteArray.toRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(name,fileName, reqFile)
    }

    protected fun mGetPartBody(text : String) : RequestBody {
        return text.toRequestBody("text/plain".toMediaTypeOrNull())
    }
}
