/*
 * Requests contact data for the stored session and health plan and relays the result to an
 * MDataCallBack. contacts reads both from spreferences and throws ServiceException synchronously
 * when either is missing; otherwise it enqueues an asynchronous call whose outcome arrives later
 * on onDataSuccess or onDataError. The queued call is stored in the inherited call field so
 * cancelOperation can stop it through cancelTask.
 */
package com.renrotix.v3.modules.mfaq.data.remote

import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan
import com.renrotix.v3.modules.mcontacts.data.model.ContactResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Clase para interactuar con el sevicio de obtencion de datos
 * de contacto.
 *
 */
class ContactRestInteractor : MRestInteractor<ContactResponse, ContactEndPoint>() {

    init {
        endPoint = remoteClient.createService(ContactEndPoint::class.java)
    }

    /**
     * Realiza un llamado al servicio de consulta de contactos.
     *
     * @param callback Callback de resultado de operación.
     */
    @Throws(ServiceException::class)
    fun contacts(callback: MDataCallBack?) {

        //Verificar si los datos necesarios estan disponibles.
        val session: MUser? = spreferences.session()
        val healthPlan: MUserPlan? = spreferences.healthPlan()
        if (session == null || healthPlan == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }

        //Obtener referencia de servicio y parametros
        val dni = session.num_doc
        val idempresa: String = healthPlan.idempresa.toString()
        val optionalParameters = securityParameters()
        
        // If endPoint is null no call is made and the callback never fires.
        val myCall : Call<ContactResponse>? = endPoint?.contacts( dni, idempresa, optionalParameters)
        // Stored before enqueue so a cancel issued at any later point finds this call.
        call = myCall
        myCall?.apply {

            enqueue(object : Callback<ContactResponse> {

                override fun onResponse(call: Call<ContactResponse>?, response: Response<ContactResponse>?) {
                    if (response == null)
                        callback?.onDataError(ServiceException())

                    response?.apply {

                        if (isSuccessful) {

                            body()?.run {

                                // Inside run this is the response body's own status check, not the
                                // HTTP isSuccessful tested above; a failure passes on the server's
                                // mensaje.
                                if (isSuccessful()) {
                                    callback?.onDataSuccess(data)
                                } else {
                                    callback?.onDataError(ServiceException(mensaje))
                                }

                            } ?: run {
                                callback?.onDataError(ServiceException())
                            }

                        } else {
                            // A non-2xx HTTP status reports a ServiceException with no message.
                            callback?.onDataError(ServiceException())
                        }

                    }
                }

                // A call that was cancelled, or that arrives null, yields a plain Exception
                // wrapping t instead of a ServiceException.
                override fun onFailure(call: Call<ContactResponse>?, t: Throwable?) {
                    //Verificado como error y no como cancelacion
                    if (call != null && !call.isCanceled)
                        callback?.onDataError(ServiceException(t?.message))
                    else callback?.onDataError(Exception(t))//Cancelación
                }

            })
        }

    }

    fun cancelOperation() = cancelTask()

}
