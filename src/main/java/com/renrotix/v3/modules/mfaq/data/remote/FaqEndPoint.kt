package com.renrotix.v3.modules.mfaq.data.remote

import com.renrotix.v3.modules.mfaq.data.model.FAQResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Definicion de llamadas al servicio para obtener la lista de preguntas frecuentes
 * generales y por aseguradora.
 */
interface FaqEndPoint {

    /**
     * Obtiene la lista de preguntas.
     */
    @FormUrlEncoded
    @POST("services/public/get_preguntas")
    fun frequentQuestions(@Field("dni") dni : String?,
                          @Field("idempresa") idempresa : String?,
                          @Field("idaseguradora") idaseguradora : String?,
                          @FieldMap  optionalParameters : Map<String, String>): Call<FAQResponse>
}
