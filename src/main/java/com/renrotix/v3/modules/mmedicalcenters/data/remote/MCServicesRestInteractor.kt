/*
 * Fetches a medical center's service list asynchronously and reports it through an MDataCallBack.
 * services reads the stored session and health plan and throws if either is missing. It then
 * builds the endpoint call and enqueues it, and the anonymous Retrofit handler later delivers
 * either the data list or an error. The callback is kept in a field, so the handler reports to
 * whichever callback the latest services call stored. cancelOperation only delegates to the
 * inherited cancelTask.
 */
package com.renrotix.v3.modules.mmedicalcenters.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mmedicalcenters.data.model.MCServicesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Interactor que define los metodos de un servicio REST para gestionar la
 * lista de servicios ofrecidos por un centro medico
 */
class MCServicesRestInteractor : MRestInteractor<MCServicesResponse, ProviderEndPoint>()
{
    /**
     * Read by the response handler when the reply arrives, not when the request is made.
     */
    private var dataCallback : MDataCallBack? = null

    private var filterParameters : Map<String,String> = mutableMapOf()

    init
    {
        // Runs once per instance, so every services call reuses the same endpoint proxy.
        endPoint = remoteClient.createService(ProviderEndPoint::class.java)
    }

    /** Ejecuta el servicio de lista de servicios del centro medico  */
    fun services(idProvider : String?, callback : MDataCallBack?)
    {
        // Stored before the session check, so the field already holds the new callback even when
        // the method throws.
        this.dataCallback = callback
        val user = spreferences.session()

        val plan = spreferences.healthPlan()

        // Throws on the caller's thread before any request exists; no callback is invoked in that
        // case.
        if(user == null || plan == null)
            throw  ServiceException("Error interno : parámetros de sesión.")

        val num_doc = user.num_doc

        // The stored plan is only checked for presence; the request sends the provider's id.
        val plan_id = idProvider.orEmpty()

        // call and endPoint are inherited; if endPoint is null, call becomes null, the enqueue
        // below does nothing and no callback ever fires.
        call = endPoint?.medicalCenterServices(num_doc,plan_id,securityParameters())

        call?.enqueue(object : Callback<MCServicesResponse> {

            override fun onFailure(call: Call<MCServicesResponse>?, t: Throwable?) {

                // A cancelled or absent call is reported as a plain Exception wrapping the cause;
                // any other failure is reported as a ServiceException that carries the cause's
                // message.
                if(call == null || call.isCanceled)
                    dataCallback?.onDataError(Exception(t))
                else
                    dataCallback?.onDataError(ServiceException(t?.message))
            }

            override fun onResponse( call: Call<MCServicesResponse>?, response: Response<MCServicesResponse>?) {

                if(response == null)
                    dataCallback?.onDataError(ServiceException())

                if (response != null) {

                    // Requires both an HTTP 2xx status and a parsed body; the body's own
                    // isSuccessful then decides between delivering data and a ServiceException
                    // that carries mensaje.
                    if (response.isSuccessful && response.body() != null) {

                        if (response.body()?.isSuccessful() == true)
                            // Only the data list is passed on, not the response wrapper.
                            dataCallback?.onDataSuccess(response.body()?.data)
                        else
                            dataCallback?.onDataError(ServiceException(response.body()?.mensaje))

                    } else {
                        dataCallback?.onDataError(ServiceException())
                    }

                } else {

                    dataCallback?.onDataError(ServiceException("Ocurrió un error"))
                }

            }


        })
    }

    /* Cancelar el servicio */
    fun cancelOperation() { cancelTask() }
}
