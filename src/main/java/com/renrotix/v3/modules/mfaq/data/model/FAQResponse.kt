/*
 * Carries the FAQ reply: the question list in data, with status and messages passed to MResponse,
 * whose isSuccessful check FaqMRestInteractor makes before using data.
 */
package com.renrotix.v3.modules.mfaq.data.model

import com.renrotix.v3.mcore.data.remote.response.MResponse

/**
 * Mensaje de respuesta del servicio de preguntas frecuentes.
 */

class FAQResponse( status : Int
                   , val data : List<MFQuestion>
                   , mensaje : String?
                   , message: String?
                   , version : Int?) : MResponse(status, mensaje, message, version) {

    override fun toString() = "FAQResponse { status='$status data='$data mensaje ='$mensaje message ='$message version ='$version }"

}
