/*
 * Declares the Retrofit service that the olimpiadas data classes call. The first group are
 * form-encoded POSTs that return Call objects, which the RestInteractor classes here enqueue with
 * their own callbacks. The second group are suspend functions that take a prebuilt RequestBody and
 * return Response. With those, HTTP error codes arrive as unsuccessful responses instead of
 * exceptions, so the caller must check them, while network failures still throw. Their paths start
 * with a slash, so Retrofit resolves them from the host root rather than under any path in the
 * base URL.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.CodeOlympiad
import com.renrotix.spsa.module.olimpiadas.model.DataStageQuestions
import com.renrotix.spsa.module.olimpiadas.model.InfoUser
import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser
import com.renrotix.spsa.module.olimpiadas.model.QuizResponse
import com.renrotix.spsa.module.olimpiadas.model.ResultStages
import com.renrotix.spsa.module.olimpiadas.model.RulesData
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.spsa.module.olimpiadas.model.ValidateRegister
import com.renrotix.spsa.module.olimpiadas.model.checkGamerResponse
import com.renrotix.spsa.module.olimpiadas.model.checkUserDataResponse
import com.renrotix.spsa.module.olimpiadas.model.getAreasResponse
import com.renrotix.spsa.module.olimpiadas.model.getEncuestasResponse
import com.renrotix.spsa.module.olimpiadas.model.getResultsResponse
import com.renrotix.spsa.module.olimpiadas.model.getTiendasResponse
import com.renrotix.spsa.module.olimpiadas.model.registroDatosResponse
import com.renrotix.spsa.module.olimpiadas.model.saveScoreResponse
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteDataResponse
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EndPoints {

    @FormUrlEncoded
    @POST("services/public/get_juego_info")
    fun quiz(@Field("idjuego") idjuego: Int): Call<QuizResponse>

    /**
     * pack is sent as one string field, so its content and format are built entirely by the
     * caller.
     */
    @FormUrlEncoded
    @POST("services/public/save_score")
    fun save_score(@Field("pack") pack: String): Call<saveScoreResponse>

    /**
     * idafiliado is typed as a string while idjuego is an integer, and both are form-encoded as
     * text.
     */
    @FormUrlEncoded
    @POST("services/public/check_gamer")
    fun check_gamer(@Field("idjuego") idjuego: Int, @Field("idafiliado") idafiliado: String): Call<checkGamerResponse>

    @POST("services/public/get_tiendas")
    fun get_tiendas(): Call<getTiendasResponse>


    /**
     * Every parameter is a non-null Kotlin type, so all five fields are always present in the form
     * body.
     */
    @FormUrlEncoded
    @POST("services/public/registro_datos")
    fun registro_datos(@Field("dni") dni: String, @Field("nombres") nombres: String, @Field("nickname") nickname: String,
                       @Field("idtienda") idtienda: Int, @Field("idarea") idarea: Int): Call<registroDatosResponse>

    @FormUrlEncoded
    @POST("services/public/get_results")
    fun get_results(@Field("idjuego") idjuego: Int): Call<getResultsResponse>

    @FormUrlEncoded
    @POST("services/public/get_encuestas")
    fun get_encuestas(@Field("dni") dni: String): Call<getEncuestasResponse>

    @FormUrlEncoded
    @POST("services/public/get_areas")
    fun get_areas(@Field("idtienda") idtienda: Int): Call<getAreasResponse>



    @FormUrlEncoded
    @POST("services/public/check_user_data")
    fun check_user_data(@Field("dni") dni: String): Call<checkUserDataResponse>

    /**
     * The RequestBody is sent exactly as the caller built it, so its content type and encoding
     * come from that body, not from this interface.
     */
    @POST("/clientes/spsa/services/public/get_data_afiliado")
    suspend fun getAffiliateInformation(@Body raw: RequestBody): Response<SPSARemoteResponse<InfoUser>>


    @POST("/clientes/spsa/services/public/obtener_preguntas")
    suspend fun onGetStageQuestions(@Body raw: RequestBody): Response<SPSARemoteResponse<DataStageQuestions>>

    /**
     * The payload is typed as Any, so callers get no specific model back for it.
     */
    @POST("/clientes/spsa/services/public/guardar_pregunta")
    suspend fun saveQuestion(@Body raw: RequestBody): Response<SPSARemoteResponse<Any>>

    @POST("/clientes/spsa/services/public/registro_olimpiada")
    suspend fun onRegistryOlympiad(@Body raw: RequestBody): Response<SPSARemoteResponse<Any>>

    /**
     * Unlike the calls around it, this one is decoded with the SPSARemoteDataResponse wrapper
     * instead of SPSARemoteResponse.
     */
    @POST("/clientes/spsa/services/public/obtener_etapas")
    suspend fun onGetStage(@Body raw: RequestBody): Response<SPSARemoteDataResponse<Stages>>

    @POST("/clientes/spsa/services/public/validar_inscripcion")
    suspend fun onValidateInscription(@Body raw: RequestBody): Response<SPSARemoteResponse<InscriptionUser>>

    @POST("/clientes/spsa/services/public/validate_code")
    suspend fun validateCode(@Body raw: RequestBody): Response<SPSARemoteResponse<Any>>

    @POST("/clientes/spsa/services/public/get_code")
    suspend fun getCode(@Body raw: RequestBody): Response<SPSARemoteResponse<CodeOlympiad>>

    @POST("/clientes/spsa/services/public/validar_registro_olimpiada")
    suspend fun onValidateRegistry(@Body raw: RequestBody): Response<SPSARemoteResponse<ValidateRegister>>

    @POST("/clientes/spsa/services/public/actualizar_personaje")
    suspend fun onUpdateAvatar(@Body raw: RequestBody): Response<SPSARemoteResponse<Any>>

    /**
     * Fetches a static JSON file by POST with no body, and parses it with the same
     * SPSARemoteResponse wrapper as the service calls.
     */
    @POST("/clientes/data_mobile/spsa/json/Reglas_del_juego_olimpiadas.json")
    suspend fun getRules(): Response<SPSARemoteResponse<RulesData>>

    @POST("/clientes/spsa/services/public/resultados")
    suspend fun getResult(@Body raw: RequestBody): Response<SPSARemoteResponse<ResultStages>>


}
