/*
 * Fetches the main-menu feature list for the stored session and health plan, and logs the user in
 * again when the reply is flagged as an unauthorized session. features() stores the caller's
 * MSessionDataCallback, enqueues the request and routes its reply through featureCallBack. On an
 * unauthorized reply, revalidateSession() posts a login with the stored document number and the
 * Firebase device token, saves the returned user and calls features() again. Every outcome goes to
 * the one shared dataCallback, read when the reply arrives, so a later features() call also
 * receives results of requests still in flight. cancelOperation() cancels both pending calls.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.google.firebase.iid.FirebaseInstanceId
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.data.remote.MRemoteSessionHandler

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FunctionalityRestInteractor: MRestInteractor<FunctionalityResponse, HomeEndPoints>() {

    init {
        endPoint = remoteClient.createService(HomeEndPoints::class.java)
    }

    /**
     * Read once at construction; if Firebase has no token yet this stays null and
     * revalidateSession sends an empty string instead.
     */
    private val deviceToken: String?
    
    init {
        val instance = FirebaseInstanceId.getInstance()
        deviceToken = instance.token
    }

    private var dataCallback: MSessionDataCallback? = null

    private var loginCall: Call<MSessionResponse>? = null

    /**
     * HTTP success with a body goes through the session check; a null body reports
     * ServiceException(null), while an HTTP error or a null response reports ServiceException().
     */
    private val featureCallBack: Callback<FunctionalityResponse> = object : Callback<FunctionalityResponse> {

            override fun onResponse(call: Call<FunctionalityResponse>, response: Response<FunctionalityResponse>?) {
                response?.also { serviceResponse ->
                    if (serviceResponse.isSuccessful) {
                        val mHomeResponse = serviceResponse.body()
                        if (mHomeResponse != null) {
                            // The first block starts a re-login that ends by requesting features
                            // again; the second hands the body's own success flag and data to the
                            // caller.
                            MRemoteSessionHandler.verifyUnAuthorizedSession(mHomeResponse, {
                                //revalidate user session
                                this@FunctionalityRestInteractor.revalidateSession()
                            }, {
                                // Read into a local once so the same listener gets either the data
                                // or the server's mensaje.
                                val callback = dataCallback
                                callback?.run {
                                    if (mHomeResponse.isSuccessful()) {
                                        onDataSuccess(mHomeResponse.data)
                                    } else {
                                        onDataError(ServiceException(mHomeResponse.mensaje))
                                    }
                                }
                            })
                        } else {
                            dataCallback?.onDataError(ServiceException(null))
                        }
                    } else {
                        if (dataCallback != null) {
                            val error = ServiceException()
                            dataCallback!!.onDataError(error)
                        }
                    }
                } ?: run {
                    if(dataCallback != null){
                        val error = ServiceException()
                        dataCallback!!.onDataError(error)
                    }
                }
            }

            // A call cancelled through cancelOperation, or a null call, reports nothing, so the
            // listener receives no error after cancelling.
            override fun onFailure(call: Call<FunctionalityResponse>?, t: Throwable?) {
                call?.let {
                    if (!it.isCanceled) {
                        if (dataCallback != null) {
                            dataCallback!!.onDataError(ServiceException(t?.message))
                        }
                    }
                }
            }
        }


    /**
     * Every failure here is reported through onUnAuthorizedError rather than onDataError, so the
     * caller can tell a lost session from a failed feature request.
     */
    private fun revalidateSession(){
        val requiredParameters = requiredParameters()
        val session = spreferences.session()
        val tokend = deviceToken ?: ""
        if(session == null){
            // Reported through dataCallback as a lost session.
            dataCallback?.let { it.onUnAuthorizedError(ServiceException(message = "Error interno : parámetros de sesión.")) }
        }else{
            val deviceDNI = session.num_doc
            val callback = endPoint?.logIn(
                deviceDNI, tokend,
                requiredParameters
            )
            loginCall = callback
            callback?.enqueue(object : Callback<MSessionResponse> {

                override fun onResponse(
                    call: Call<MSessionResponse>,
                    response: Response<MSessionResponse>?
                ) {
                    if (response != null && response.isSuccessful) {
                        val serviceResponse = response.body()
                        if (serviceResponse != null && serviceResponse.isSuccessful()) {
                            // Only the first user in data is used; a null or empty list counts as
                            // a failed login.
                            val user = serviceResponse.data?.getOrNull(0)
                            if (user != null) {
                                spreferences.saveSession(user)
                                try {
                                    // features throws ServiceException when the health plan is
                                    // missing; it is caught here because an exception thrown
                                    // inside this Retrofit callback would not reach the original
                                    // caller.
                                    features(dataCallback)
                                } catch (e: Exception) {
                                    dataCallback?.let { it.onUnAuthorizedError(e) }
                                }
                            } else {
                                dataCallback?.let { it.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE)) }
                            }
                        } else {
                            dataCallback?.let { it.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE)) }
                        }
                    } else {
                        if (response != null) {
                            // For an HTTP error, the response's status message is passed on as the
                            // error text.
                            dataCallback?.let { it.onUnAuthorizedError(Exception(response.message())) }
                        } else {
                            dataCallback?.let { it.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE)) }
                        }
                    }
                }

                override fun onFailure(call: Call<MSessionResponse>?, t: Throwable?) {
                    if (call != null && !call.isCanceled) {
                        dataCallback?.let { it.onUnAuthorizedError(Exception(t?.message)) }
                    }
                }
            })
        }
    }

    /**
     * Throws ServiceException synchronously when session or health plan is missing, so callers
     * must catch it; otherwise the result arrives later through callback. idempresa and idplan are
     * sent as text via toString().
     */
    fun features(callback: MSessionDataCallback?) {
        dataCallback = callback
        val session = spreferences.session()
        val plan = spreferences.healthPlan()
        if (session == null || plan == null){
            throw ServiceException(message = "Error interno : parámetros de sesión.")
        }else{
            val dni = session.num_doc
            val idempresa = plan.idempresa
            val idplan = plan.idplan
            // Kept in call so cancelOperation can stop it. The login request in revalidateSession
            // is kept in loginCall.
            call = endPoint?.features(dni, idempresa.toString(), idplan.toString(), securityParameters())
            call?.enqueue(featureCallBack)
        }
    }

    /**
     * A cancelled Retrofit call ends in onFailure with isCanceled true, which both handlers
     * ignore, so the callback is never invoked.
     */
    fun cancelOperation() {
        call?.cancel()
        loginCall?.cancel()
    }
}
