/*
 * Requests the services for the session user's document number and the current health plan, and
 * reports the result through an MDataCallBack. The init block builds the Retrofit endpoint.
 * providerServices reads the session, stores the enqueued request in call and returns at once. The
 * outcome arrives later: a successful body passes its service list to onDataSuccess, and every
 * other outcome goes to onDataError.
 */
package com.renrotix.v3.modules.mhealthplans.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mhealthplans.data.model.ServiceResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProviderServicesRestInteractor : MRestInteractor<ServiceResponse, ProviderServicesEndPoint>() {

    init {
        endPoint = remoteClient.createService(ProviderServicesEndPoint::class.java)
    }

    /**
     * Throws before any request is sent if the user or plan is missing, so callers must catch it
     * as well as handle onDataError.
     */
    @Throws(ServiceException::class)
    fun providerServices(callback: MDataCallBack?) {

        val user = spreferences.session()
        val plan = spreferences.healthPlan()

        if (user == null || plan == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }

        val num_doc = user.num_doc
        val idplan = plan.idplan
        val securityParams = securityParameters()

        call = endPoint?.providerServices(num_doc, idplan.toString(), securityParams)
        call?.enqueue(object : Callback<ServiceResponse> {
            // If the call was not cancelled, the failure becomes a ServiceException with its
            // message; otherwise the throwable is wrapped in a plain Exception.
            override fun onFailure(call: Call<ServiceResponse>?, t: Throwable?) {
                if (call != null && !call.isCanceled) {
                    callback?.onDataError(ServiceException(t?.message))
                } else {
                    callback?.onDataError(Exception(t))
                }
            }

            override fun onResponse(call: Call<ServiceResponse>?, response: Response<ServiceResponse>?) {
                if (response == null) {
                    callback?.onDataError(ServiceException())
                }
                if (response != null) {
                    if (response.isSuccessful) {
                        val result = response.body()
                        // An HTTP success is not enough: the body must exist and also report
                        // success, otherwise its mensaje becomes the error text.
                        if (result != null && result.isSuccessful()) {
                            callback?.onDataSuccess(result.data)
                        } else {
                            callback?.onDataError(ServiceException(result?.mensaje))
                        }
                    } else {
                        callback?.onDataError(ServiceException())
                    }
                }
            }

        })

    }

    fun cancelOperation() {
        cancelTask()
    }

}
