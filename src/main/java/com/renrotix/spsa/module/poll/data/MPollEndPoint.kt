/*
 * Declares the poll HTTP endpoints as a Retrofit service. Some methods are suspend calls that
 * return a Response wrapping a typed envelope. The others are enqueue-style calls that return a
 * nullable Call of the generic response.
 */
package com.renrotix.spsa.module.poll.data

import com.renrotix.spsa.module.poll.model.QuestionsData
import com.renrotix.spsa.module.poll.model.ValidateData
import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MPollEndPoint {

    /**
     * Takes a prebuilt raw body, so the caller decides both the body's shape and its content type.
     */
    @POST("clientes/spsa/services/public/pulso_validar")
    suspend fun validatePoll(@Body raw:RequestBody?):Response<
            SPSARemoteResponse<ValidateData>>

    /**
     * The questions field is marked encoded, so Retrofit sends it without URL-encoding it, and the
     * caller must pass it already encoded.
     */
    @FormUrlEncoded
    @POST("renrotix/noticias/public/encuesta_experiencia")
    fun registerShare(@Field("dni") dni:String,
                            @Field(value = "preguntas", encoded = true) preguntas:String): Call<MResponse>?

    @FormUrlEncoded
    @POST("noticias/public/validar_encuesta_experiencia")
    fun validateShare(@Field("dni") dni:String):Call<MResponse>?


    @POST("clientes/spsa/services/public/pulso_encuestas")
    suspend fun getDataPoll():Response<SPSARemoteResponse<QuestionsData>>

    @POST("clientes/spsa/services/public/pulso_registrar")
    suspend fun savePoll(@Body raw:RequestBody?):Response<SPSARemoteResponse<Any>>

    /**
     * The interactor fills idafiliado from the session's document number and correo from the email
     * it is given.
     */
    @FormUrlEncoded
    @POST("clientes/spsa/services/public/getcodigo")
    fun getCodigoPoll(@Field("idafiliado") idafiliado:String,
                      @Field("correo") correo:String):Call<MResponse>?

    @FormUrlEncoded
    @POST("clientes/spsa/services/public/validarcodigo")
    fun validateCodigoPoll(@Field("idafiliado") idafiliado:String,
                           @Field("codigo") codigo:String):Call<MResponse>?

}
