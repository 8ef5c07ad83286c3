/*
 * Declares the Retrofit endpoints used by the poll module, all relative to the client's base URL.
 * check and poll send form-encoded POST fields and return an MResponse; countries is a plain GET
 * of a JSON file parsed into MCountryResponse.
 */
package com.renrotix.spsa.module.mmundialista.data.remote

import com.renrotix.spsa.module.mmundialista.data.model.MCountryResponse
import com.renrotix.v3.mcore.data.remote.response.MResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface MPollEndPoint {

    @FormUrlEncoded
    @POST("noticias/public/validar_mundial")
    fun check(@Field("dni") dni: String): Call<MResponse>

    /**
     * The eight answer strings are sent as separate fields, in the order given.
     */
    @FormUrlEncoded
    @POST("noticias/public/encuesta_mundial")
    fun poll(
        @Field("dni") dni: String,
        @Field("pregunta_1") pregunta_1: String,
        @Field("pregunta_2") pregunta_2: String,
        @Field("pregunta_3") pregunta_3: String,
        @Field("pregunta_4") pregunta_4: String,
        @Field("pregunta_5") pregunta_5: String,
        @Field("pregunta_6") pregunta_6: String,
        @Field("pregunta_7") pregunta_7: String,
        @Field("pregunta_8") pregunta_8: String
    ): Call<MResponse>

    @GET("noticias/public/json/paises.json")
    fun countries(): Call<MCountryResponse>

}
