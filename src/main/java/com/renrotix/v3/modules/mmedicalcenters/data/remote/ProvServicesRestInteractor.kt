/*
 * Requests the providers' service list for the session user's document number and health plan id,
 * then passes the outcome to the given MDataCallBack. The callback is captured by the anonymous
 * Retrofit handler instead of being stored in a field, so each request reports to its own caller.
 * When the request succeeds, the whole ProvServicesResponse is delivered rather than just its data
 * list.
 */
package com.renrotix.v3.modules.mmedicalcenters.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mmedicalcenters.data.model.ProvServicesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Interactor que define los metodos de un servicio REST para gestionar la
 * lista de servicios de proveedores
 */
class ProvServicesRestInteractor : MRestInteractor<ProvServicesResponse, ProviderEndPoint>()
{
    init
    {
        endPoint = remoteClient.createService(ProviderEndPoint::class.java)
    }

    /** Ejecuta el servicio de lista de servicios de proveedores  */
    fun providers(pag : Int = 0, lat : String, lng : String, callback: MDataCallBack?)
    {
        val user = spreferences.session()
        val plan = spreferences.healthPlan()

        // Throws synchronously when the session or the health plan is missing; no request is sent
        // and the callback is not called.
        if(user == null || plan == null)
            throw ServiceException("Error interno : parámetros de sesión.")

        val num_doc = user.num_doc
        // The plan id is sent as its string form; for example, an idplan of 12 becomes "12".
        val plan_id = plan.idplan.toString()

        // If endPoint is null, call stays null and nothing is enqueued, so the callback never
        // fires.
        call = endPoint?.providerServices(num_doc,plan_id,securityParameters())

        call?.enqueue(object : Callback<ProvServicesResponse> {

            override fun onResponse( call: Call<ProvServicesResponse>?, response: Response<ProvServicesResponse>?) {

                if(response == null)
                    callback?.onDataError(ServiceException())

                if (response != null) {

                    // An HTTP 2xx reply with a null body fails the body check below, which yields
                    // a ServiceException with a null message.
                    if (response.isSuccessful)
                    {
                        if (response.body()?.isSuccessful() == true)
                            // The receiver gets the response wrapper and must read data from it.
                            callback?.onDataSuccess(response.body())
                        else
                            callback?.onDataError(ServiceException(response.body()?.mensaje))
                    }
                    else
                        callback?.onDataError(ServiceException())

                }
            }

            override fun onFailure(call: Call<ProvServicesResponse>?, t: Throwable?) {

                // Cancellation or a missing call gives a plain Exception around the cause; other
                // transport errors give a ServiceException with the cause's message.
                if(call == null || call.isCanceled)
                    callback?.onDataError(Exception(t))
                else
                    callback?.onDataError(ServiceException(t?.message))
            }

        })
    }

}
