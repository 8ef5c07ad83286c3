/*
 * Fetches one provider's detail using the session document number, the plan id, the company id and
 * the provider id. providerDetail stores the caller's callback in a field and enqueues a request
 * that every call on this instance shares through one handler. That handler reads the field when
 * the reply arrives and delivers only the data list on success. cancelOperation delegates to the
 * inherited cancelTask.
 */
package com.renrotix.v3.modules.mmedicalcenters.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mmedicalcenters.data.model.ProviderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Interactor que define los metodos de un servicio REST para gestionar el
 * detalle de un proveedor
 */
class ProviderDetailRestInteractor : MRestInteractor<ProviderResponse, ProviderEndPoint>()
{
    /**
     * Overwritten by each providerDetail call and read by providerCallBack at delivery time.
     */
    private var dataCallback : MDataCallBack? = null

    init
    {
        endPoint = remoteClient.createService(ProviderEndPoint::class.java)
    }

    /** Ejecuta el servicio de detalle del proveedor  */
    fun providerDetail(idProvider : String, callback : MDataCallBack?)
    {
        // Set before the session check, so it changes even when the method then throws.
        this.dataCallback = callback

        val user = spreferences.session()

        val plan = spreferences.healthPlan()

        // Both the session and the health plan are required; if either is missing, the method
        // throws synchronously and no request is made.
        if(user == null || plan == null)
            throw  ServiceException("Error interno : parámetros de sesión.")

        val num_doc = user.num_doc

        // Both ids are sent as strings; for example, an idplan of 7 and an idempresa of 3 become
        // "7" and "3".
        val plan_id = plan.idplan.toString()

        val emp_id = plan.idempresa.toString()

        // The argument order is document number, plan, company, provider id and then the security
        // parameters.
        call = endPoint?.providerDetail(num_doc,plan_id,emp_id,idProvider,securityParameters())

        // If endPoint is null, call is null and nothing is enqueued, so dataCallback is never
        // invoked.
        call?.enqueue(providerCallBack)
    }

    /* Cancelar el servicio */
    fun cancelOperation() { cancelTask() }

    /**
     * One handler serves every request from this instance. Because it reads dataCallback at
     * delivery time, an earlier response that arrives after a newer providerDetail call goes to
     * the newer callback.
     */
    private val providerCallBack = object : Callback<ProviderResponse>
    {
        override fun onResponse(call: Call<ProviderResponse>?, response: Response<ProviderResponse>?) {

            if(response == null)
                dataCallback?.onDataError(ServiceException())

            if (response != null) {

                // An HTTP 2xx with a null body fails the check below, so it yields a
                // ServiceException whose message is null.
                if (response.isSuccessful)
                {
                    if (response.body()?.isSuccessful() == true)
                        // Delivers only the MProvider list, not the response wrapper.
                        dataCallback?.onDataSuccess(response.body()?.data)
                    else
                        dataCallback?.onDataError(ServiceException(response.body()?.mensaje))
                }
                else
                    dataCallback?.onDataError(ServiceException())
            }
        }

        override fun onFailure(call: Call<ProviderResponse>?, t: Throwable?) {

            // A cancelled or missing call is reported as a plain Exception around t; other
            // failures are reported as a ServiceException with t's message.
            if (call == null || call.isCanceled)
                dataCallback?.onDataError(Exception(t))
            else
                dataCallback?.onDataError(ServiceException(t?.message))
        }

    }
}
