package com.renrotix.v3.modules.mfaq.data.remote

import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.MRestInteractor
import com.renrotix.v3.mcore.domain.model.MUser
import com.renrotix.v3.mcore.domain.model.MUserPlan
import com.renrotix.v3.modules.mfaq.data.callback.FaqDataCallback
import com.renrotix.v3.modules.mfaq.data.model.FAQResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Clase para interactuar con el sevicio de obtencion de lista de preguntas y respuestas
 * FAQ General y por aseguradora.
 *
 */
class FaqMRestInteractor : MRestInteractor<FAQResponse, FaqEndPoint>() {

    init {
        endPoint = remoteClient.createService(FaqEndPoint::class.java)
    }

    /**
     * Realiza un llamado al servicio de consulta de lsita de preguntas y respuestas.
     *
     * @param callback Callback de resultado de operación.
     */
    @Throws(ServiceException::class)
    fun frequentQuestions(callback: FaqDataCallback?) {

        //Verificar si los datos necesarios estan disponibles.
        val session: MUser? = spreferences.session()
        val healthPlan: MUserPlan? = spreferences.healthPlan()
        // Checked before any request. A missing session or plan throws to the caller and callback
        // is never invoked.
        if (session == null || healthPlan == null) {
            throw ServiceException("Error interno : parámetros de sesión.")
        }

        //Obtener referencia de servicio y parametros
        val dni = session.num_doc
        val idempresa: String = healthPlan.idempresa.toString()
        // Passed to the endpoint as read from the plan, without the toString conversion applied to
        // idempresa.
        val idaseguradora = healthPlan.idaseguradora
        val optionalParameters = securityParameters()
        
        val myCall : Call<FAQResponse>? = endPoint?.frequentQuestions( dni, idempresa, idaseguradora, optionalParameters)
        // Stored so cancelTask can reach the pending request.
        call = myCall
        myCall?.apply {

            enqueue(object : Callback<FAQResponse> {

                override fun onResponse(call: Call<FAQResponse>?, response: Response<FAQResponse>?) {

                    if (response == null)
                        callback?.onDataError(ServiceException())

                    response?.apply {

                        if (isSuccessful) {

                            val faqResponse = body()
                            // A null body and a body reporting failure share one branch. With a
                            // null body, the ServiceException carries no message.
                            if (faqResponse != null && faqResponse.isSuccessful()) {
                                callback?.onDataSuccess(faqResponse.data)
                            } else {
                                callback?.onDataError(ServiceException(faqResponse?.mensaje))
                            }

                        } else {
                            callback?.onDataError(ServiceException())
                        }

                    }

                }

                // Cancellation, or a null call, arrives as a plain Exception wrapping t rather
                // than ServiceException, so callers can tell it apart by type.
                override fun onFailure(call: Call<FAQResponse>?, t: Throwable?) {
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
