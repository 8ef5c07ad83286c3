/*
 * Wraps what the authentication presenters share: the session preferences, app info, a lazily
 * built remote service for the authentication endpoints and the base query parameters for each
 * request. Subclasses read these protected members and pass defaultParameters() into each endpoint
 * call. validateToken stands apart from the request flow: it fetches the Firebase instance-ID
 * token asynchronously and reports through callbacks.
 */
package com.renrotix.v3.modules.mauthentication.presenter

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.renrotix.v3.mcore.core.config.MAppInfo
import com.renrotix.v3.mcore.data.MDataInjection
import com.renrotix.v3.mcore.data.preferences.MDefaultSharedPref
import com.renrotix.v3.mcore.data.remote.client.WrapperRemoteClient
import com.renrotix.v3.modules.mauthentication.storage.MAuthenticationEndPoint

open class MBaseAuthenticationPresenter {

    companion object {
        private const val TAG = "MBaseAuthenticationP"
    }

    protected val sp : MDefaultSharedPref = MDataInjection.sharedPreferenceManager() as MDefaultSharedPref
    protected val appInfo : MAppInfo = MDataInjection.instance().appInfo() as MAppInfo
    /**
     * Built on first access, not at construction; the type is nullable, and subclasses reach it
     * through safe calls, so a null service means no request is sent.
     */
    protected val endPoint: MAuthenticationEndPoint? by lazy {
        (MDataInjection.remoteClient() as WrapperRemoteClient).createService(MAuthenticationEndPoint::class.java)
    }

    fun validateToken(onSuccess: (token: String) -> Unit, onError: (Exception?) -> Unit) {
        val instanceId = FirebaseInstanceId.getInstance()
        // Completes asynchronously; each completion calls exactly one of onSuccess or onError.
        instanceId.instanceId.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.d(TAG, "getInstanceId failed", task.exception)
                onError(task.exception)
                return@OnCompleteListener
            }

            // Get new Instance ID token
            val token = task.result?.token
            // A null result or token still goes to onSuccess, with the literal "Invalid Token" in
            // its place.
            onSuccess(token ?: "Invalid Token")
        })
    }

    /**
     * Returns a new map on each call, so callers can add their own keys without affecting later
     * requests.
     */
    protected fun defaultParameters(): MutableMap<String, String> {
        val parameters = mutableMapOf<String, String>()
        parameters["so"] = appInfo.os.toString()
        parameters["idowner"] = appInfo.ownerId.toString()

        return parameters
    }

}
