/*
 * Fetches the list of functionalities for the stored user and health plan, in two styles.
 * functionalities reports through a lambda with MDataResult, and it maps an unauthorized status
 * straight to MUnAuthorized. features and healthFeatures report through the shared dataCallback
 * via featureCallBack, which calls revalidateSession on an unauthorized session. revalidateSession
 * logs in again, saves the returned user and repeats whichever of the two ran last, as recorded in
 * healthRequest. Each request is kept in call and the re-login in loginCall, so cancelOperation
 * can stop both, and cancelled calls report nothing.
 */
package com.renrotix.v3.modules.mhome.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.callback.MSessionDataCallback
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRemoteSessionHandler
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.data.remote.response.MRemoteModel
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.mcore.domain.model.MFunctionality
import com.renrotix.v3.mcore.domain.model.MUser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MHomeRestInteractor : MRestInteractor<MHomeResponse, MHomeEndPoint>() {

    /**
     * Each features or healthFeatures call overwrites this, so only the latest caller gets
     * results, including those of a later re-login and repeated request.
     */
    internal var dataCallback: MSessionDataCallback? = null

    private var deviceToken: String? = "demo"

    private var mResult: (MDataResult<List<MFunctionality>>) -> Unit = {}

    /**
     * healthFeatures sets this to true and features sets it to false; revalidateSession reads it
     * to decide which request to repeat after logging in again.
     */
    private var healthRequest = false

    private var loginCall: Call<MRemoteModel.MSessionResponse>? = null

    init {
        // The endpoint is built once here; every request below goes through it, and nothing is
        // sent or reported if it is null.
        endPoint = remoteClient.createService(MHomeEndPoint::class.java)
    }


    private val featureCallBack = object : Callback<MHomeResponse> {

        override fun onResponse(
            call: Call<MHomeResponse>?,
            response: Response<MHomeResponse>?
        ) {
            // A null response only reports an error here; the let below then does nothing.
            if (null == response)
                dataCallback?.onDataError(ServiceException())

            response?.let { serviceResponse ->

                if (serviceResponse.isSuccessful) {
                    val responseBody: MHomeResponse? = serviceResponse.body()
                    // The first lambda handed to verifyUnAuthorizedSession starts a re-login; the
                    // second reports success with result.data or failure with result.mensaje.
                    responseBody?.let { result ->
                        MRemoteSessionHandler.verifyUnAuthorizedSession(
                            result,
                            { revalidateSession() },
                            {
                                if (result.isSuccessful())
                                    dataCallback?.onDataSuccess(result.data)
                                else
                                    dataCallback?.onDataError(ServiceException(result.mensaje))
                            }
                        )

                    } ?: run {
                        // A successful HTTP response without a body becomes an error with a null
                        // message.
                        dataCallback?.onDataError(ServiceException(null))
                    }
                } else {
                    dataCallback?.onDataError(ServiceException())
                }
            }
        }

        override fun onFailure(call: Call<MHomeResponse>?, t: Throwable?) {
            // Cancelled calls, such as those stopped by cancelOperation, report nothing.
            if (null != call && !call.isCanceled) {
                dataCallback?.onDataError(ServiceException(t?.message))
            }
        }
    }

    fun functionalities(result: (MDataResult<List<MFunctionality>>) -> Unit) {
        mResult = result
        val user = spreferences.session()
        val userPlan = spreferences.healthPlan()
        // This fails early only when both session and plan are missing; if just one is present the
        // request still goes out, with an empty document number when the user is absent.
        if (user == null && userPlan == null) {
            result(MDataResult.MFailure(ServiceException("Error interno : parámetros de sesión.")))
            return
        }
        val documentNumber = user?.num_doc ?: ""
        val company = userPlan?.idempresa
        val plan = userPlan?.idplan

        call = endPoint?.features(
            documentNumber,
            company.toString(),
            plan.toString(),
            securityParameters()
        )

        call?.enqueue(object : Callback<MHomeResponse> {
            override fun onFailure(call: Call<MHomeResponse>, t: Throwable) {
                if (!call.isCanceled) {
                    result(MDataResult.MFailure(ServiceException(t.message)))
                }
            }

            override fun onResponse(
                call: Call<MHomeResponse>,
                response: Response<MHomeResponse>
            ) {
                // The status code inside the body, not the HTTP status, chooses the result:
                // SUCCESS gives MListSuccess with data, UNAUTHORIZED gives MUnAuthorized without
                // trying to log in again, and anything else gives a failure carrying mensaje.
                if (response.isSuccessful && response.body() != null) {
                    response.body()?.let {

                        when (it.getStatusCode()) {
                            MResponseStatus.SUCCESS -> {
                                result(MDataResult.MListSuccess(it.data))
                            }
                            MResponseStatus.UNAUTHORIZED -> {
                                result(MDataResult.MUnAuthorized(ServiceException()))
                            }
                            else -> {
                                result(MDataResult.MFailure(ServiceException(it.mensaje)))
                            }
                        }
                    }
                } else {
                    // Non-2xx responses and missing bodies both end as a failure without a
                    // message.
                    result(MDataResult.MFailure(ServiceException()))
                }
            }
        })
    }

    fun healthFeatures(callback: MSessionDataCallback?) {
        dataCallback = callback
        healthRequest = true
        val user = spreferences.session()
        val healthPlan = spreferences.healthPlan()
        // Unlike functionalities, this throws at once to the caller when either value is missing;
        // when revalidateSession is the caller, it catches the exception and reports it as an
        // unauthorized error.
        if (user == null || healthPlan == null)
            throw ServiceException("Error interno : parámetros de sesión.")
        val documentNumber = user.num_doc
        val company = healthPlan.idempresa
        val plan = healthPlan.idplan
        call = endPoint?.healthFeatures(
            documentNumber,
            company.toString(),
            plan.toString(),
            1.toString(),
            securityParameters()
        )
        // Results arrive through featureCallBack, which reads dataCallback only when the response
        // comes back.
        call?.enqueue(featureCallBack)
    }

    /**
     * Logs in again with the stored document number and deviceToken and saves the first returned
     * user. It then repeats features or healthFeatures, whichever ran last, with the same
     * dataCallback.
     */
    internal fun revalidateSession() {
        val parameters: Map<String, String> = requiredParameters()
        val data: MUser? = spreferences.session()
        // With a null token the login is sent with an empty string.
        val token: String = deviceToken ?: ""

        if (null != data) {
            val mCall: Call<MRemoteModel.MSessionResponse>? =
                endPoint?.logIn(data.num_doc, token, parameters)
            // This call is kept in loginCall, so cancelOperation can cancel it.
            loginCall = mCall
            mCall?.enqueue(object : Callback<MRemoteModel.MSessionResponse> {
                override fun onFailure(call: Call<MRemoteModel.MSessionResponse>?, t: Throwable?) {
                    if (null != call && !call.isCanceled) {
                        dataCallback?.onUnAuthorizedError(Exception(t?.message))
                    }
                }

                override fun onResponse(
                    call: Call<MRemoteModel.MSessionResponse>?,
                    response: Response<MRemoteModel.MSessionResponse>?
                ) {
                    if (null != response && response.isSuccessful) {
                        val responseBody: MRemoteModel.MSessionResponse? = response.body()

                        if (null != responseBody && responseBody.isSuccessful()) {

                            // Only the first user of the response is kept; a null or empty list
                            // ends in DEFAULT_ERROR_MESSAGE below.
                            val model: MUser? = responseBody.data?.getOrNull(0)
                            model?.let {
                                spreferences.saveSession(it)
                                try {
                                    // The repeat runs with the same dataCallback, so the original
                                    // caller receives the outcome; a missing session or plan
                                    // thrown there is caught below.
                                    if (healthRequest) healthFeatures(dataCallback) else features(dataCallback)
                                } catch (e: Exception) {
                                    dataCallback?.onUnAuthorizedError(e)
                                }
                            } ?: run {
                                dataCallback?.onUnAuthorizedError(
                                    Exception(
                                        DEFAULT_ERROR_MESSAGE
                                    )
                                )
                            }
                        } else {
                            dataCallback?.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE))
                        }

                    } else if (null != response) {
                        // A non-2xx login reports the HTTP status message.
                        dataCallback?.onUnAuthorizedError(Exception(response.message()))
                    } else {
                        dataCallback?.onUnAuthorizedError(Exception(DEFAULT_ERROR_MESSAGE))
                    }

                }

            })
        } else {
            // When there is no stored session, this reports through dataCallback.
            dataCallback?.onUnAuthorizedError(Exception("Error interno : parámetros de sesión."))
        }
    }

    fun features(callback: MSessionDataCallback?) {
        dataCallback = callback
        healthRequest = false
        val user = spreferences.session()
        val userPlan = spreferences.healthPlan()
        // Both user and plan are required here; if either is missing, this throws before any
        // request is sent.
        if (user == null || userPlan == null)
            throw ServiceException("Error interno : parámetros de sesión.")
        val documentNumber = user.num_doc
        val company = userPlan.idempresa
        val plan = userPlan.idplan

        call = endPoint?.features(
            documentNumber,
            company.toString(),
            plan.toString(),
            securityParameters()
        )
        // This shares featureCallBack with healthFeatures, so both go through the same session
        // check and re-login path.
        call?.enqueue(featureCallBack)
    }

    fun cancelOperation() {
        // Cancels the most recent request stored in call and any pending re-login.
        call?.cancel()
        loginCall?.cancel()
    }

}
