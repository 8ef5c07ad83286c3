/*
 * Requests the list of provider types and reports it to the caller's MDataCallBack through an
 * anonymous Retrofit handler. Only the session's document number and the security parameters are
 * sent, so no health plan is needed. A successful reply delivers the full ProvTypesResponse, and
 * each failure path reports a single error to the callback.
 */
package com.renrotix.v3.modules.mmedicalcenters.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.modules.mmedicalcenters.data.model.ProvTypesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Interactor que define los metodos de un servicio REST para gestionar la
 * lista de  tipos de proveedores
 */
class ProvTypesRestInteractor : MRestInteractor<ProvTypesResponse, ProviderEndPoint>() 
{
    init
    {
        endPoint = remoteClient.createService(ProviderEndPoint::class.java)
    }

    /** Ejecuta el servicio de lista de tipos de proveedores  */
    fun providers( callback: MDataCallBack?)
    {
        val user = spreferences.session()

        // A missing session throws at once, before any call is built, and the callback is not
        // notified.
        if(user == null)
            throw ServiceException("Error interno : parámetros de sesión.")

        val num_doc = user.num_doc

        // If endPoint is null, call is null as well, and the enqueue below silently does nothing.
        call = endPoint?.providerTypes(num_doc,securityParameters())

        call?.enqueue(object : Callback<ProvTypesResponse> {

            override fun onResponse( call: Call<ProvTypesResponse>?, response: Response<ProvTypesResponse>?) {
                // Transport success does not mean business success: a non-2xx status, a null body,
                // or a body whose isSuccessful is not true all end in onDataError.
                if(response == null)
                    callback?.onDataError(ServiceException())
                if (response != null) {
                    if (response.isSuccessful)
                    {
                        if (response.body()?.isSuccessful() == true)
                            // Hands over the whole response object, not just its data list.
                            callback?.onDataSuccess(response.body())
                        else
                            callback?.onDataError(ServiceException(response.body()?.mensaje))
                    }
                    else
                        callback?.onDataError(ServiceException())

                }
            }

            override fun onFailure(call: Call<ProvTypesResponse>?, t: Throwable?) {
                // A cancelled call produces a plain Exception wrapping t; any other failure
                // produces a ServiceException carrying t's message.
                if(call == null || call.isCanceled)
                    callback?.onDataError(Exception(t))
                else
                    callback?.onDataError(ServiceException(t?.message))
            }

        })
    }
}
