/*
 * Declares the Retrofit service for the SPSA backend: each suspend function maps one relative path
 * to one HTTP call and returns a Retrofit Response. A non-2xx status therefore comes back as a
 * Response whose isSuccessful is false rather than as an exception, while connection failures
 * still throw to the caller. Replies are decoded into one of four envelopes:
 * SPSARemoteDataResponse for a list, SPSARemoteResponse for a single value, or MObjectResponse and
 * MDataResponse from the core module. Callers must unwrap the envelope declared for each call,
 * since the two SPSA envelopes differ only in the type of data.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.remote.response.MDataResponse
import com.renrotix.v3.mcore.data.remote.response.MObjectResponse
import com.renrotix.v3.tomas.mcommons.model.AffiliateEPS
import com.renrotix.v3.tomas.mcommons.model.CampusSPSA
import com.renrotix.v3.tomas.mcommons.model.CelebrateBirthday
import com.renrotix.v3.tomas.mcommons.model.DataGrowing
import com.renrotix.v3.tomas.mcommons.model.KidsClub
import com.renrotix.v3.tomas.mcommons.model.NetvivInfo
import com.renrotix.v3.tomas.mcommons.model.PollDetail
import com.renrotix.v3.tomas.mcommons.model.SPSAAffiliateData
import com.renrotix.v3.tomas.mcommons.model.SPSABadWord
import com.renrotix.v3.tomas.mcommons.model.SPSACapamania
import com.renrotix.v3.tomas.mcommons.model.SPSACaravan
import com.renrotix.v3.tomas.mcommons.model.SPSACategories
import com.renrotix.v3.tomas.mcommons.model.SPSAComment
import com.renrotix.v3.tomas.mcommons.model.SPSAFirmDocument
import com.renrotix.v3.tomas.mcommons.model.SPSAMaskColor
import com.renrotix.v3.tomas.mcommons.model.SPSAMesh
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshDetail
import com.renrotix.v3.tomas.mcommons.model.SPSAPillar
import com.renrotix.v3.tomas.mcommons.model.SPSARecognition
import com.renrotix.v3.tomas.mcommons.model.SPSASearchSAC
import com.renrotix.v3.tomas.mcommons.model.SPSAWeconnect
import com.renrotix.v3.tomas.mcommons.model.SPSEUCategory
import com.renrotix.v3.tomas.mcommons.model.SPSEUDataStore
import com.renrotix.v3.tomas.mcommons.model.SPSEUProject
import com.renrotix.v3.tomas.mcommons.model.SPSEureka
import com.renrotix.v3.tomas.mcommons.model.SPSMyAwardsData
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them under any path segments of the base URL
 * instead of from the host root.
 */
interface SPSAEndPoints {

    @POST("clientes/spsa/services/public/get_marcas")
    suspend fun getMasksColor(): Response<SPSARemoteDataResponse<SPSAMaskColor>>

    /**
     * Calls taking raw send the caller-built RequestBody unchanged, with its own media type; no
     * converter runs on it, so the caller must produce the exact format the server reads.
     */
    @POST("clientes/spsa/services/public/ins_votacion")
    suspend fun voteProjectEureka(
        @Body raw: RequestBody
    ): Response<SPSARemoteDataResponse<Any>>

    /**
     * Returns SPSARemoteResponse, whose data is one SPSACategories value, unlike getCategoryEureka
     * below, whose data is a list.
     */
    @POST("clientes/spsa/services/public/obtener_categorias")
    suspend fun getCategories(
    ): Response<SPSARemoteResponse<SPSACategories>>

    @POST("clientes/spsa/services/public/get_categorias")
    suspend fun getCategoryEureka(
    ): Response<SPSARemoteDataResponse<SPSEUCategory>>

    @POST("clientes/spsa/services/public/get_pilares")
    suspend fun getPillars(
    ): Response<SPSARemoteDataResponse<SPSAPillar>>

    @POST("clientes/spsa/services/public/get_votados")
    suspend fun getProjectEureka(
        @Body raw: RequestBody
    ): Response<SPSARemoteDataResponse<SPSEUProject>>

    @POST("clientes/spsa/services/public/obtener_reconocimientos")
    suspend fun getRecognition(
        @Body raw: RequestBody
    ): Response<SPSARemoteDataResponse<SPSARecognition>>

    @POST("clientes/spsa/services/public/get_tiendas")
    suspend fun getStoreEureka(
    ): Response<SPSARemoteResponse<SPSEUDataStore>>

    @POST("clientes/spsa/services/public/get_tipsbases")
    suspend fun getEureka(
    ): Response<SPSARemoteResponse<SPSEureka>>

    @POST("clientes/spsa/services/public/ins_reconocimiento")
    suspend fun sendRecognition(
        @Body raw: RequestBody
    ): Response<SPSARemoteDataResponse<Any>>

    /**
     * The path names a .json resource, yet it is requested with POST and no body; the reply is
     * still decoded into the SPSARemoteResponse envelope.
     */
    @POST("clientes/data_mobile/spsa/json/caravana.json")
    suspend fun getCaravan(
    ): Response<SPSARemoteResponse<SPSACaravan>>

    @POST("clientes/spsa/services/public/get_encuestas_caravana")
    suspend fun getCaravanPoll(
        @Body raw: RequestBody
    ): Response<SPSARemoteResponse<PollDetail>>

    /**
     * Replies typed Any leave data untyped, so callers of these writes can rely only on status and
     * message.
     */
    @POST("clientes/spsa/services/public/registro_encuesta_caravana")
    suspend fun saveCaravanPoll(
        @Body raw: RequestBody
    ): Response<SPSARemoteResponse<Any>>

    @POST("clientes/data_mobile/spsa/json/Firma_Documentos.json")
    suspend fun getFirmDocument(
    ): Response<SPSARemoteResponse<SPSAFirmDocument>>

    @POST("clientes/spsa/services/public/obtener_videos")
    suspend fun getNetviv(
    ): Response<SPSARemoteDataResponse<NetvivInfo>>

    @POST("clientes/spsa/services/public/get_encuestas")
    suspend fun getNetvivPoll(
        @Body raw: RequestBody
    ): Response<SPSARemoteResponse<PollDetail>>

    @POST("clientes/spsa/services/public/send_encuesta")
    suspend fun saveNetvivPoll(
        @Body raw: RequestBody
    ): Response<SPSARemoteResponse<Any>>

    @POST("clientes/spsa/services/public/vistas_videos")
    suspend fun saveNetvivViewVideo(
        @Body raw: RequestBody
    ): Response<SPSARemoteResponse<Any>>

    @POST("clientes/spsa/services/public/CampusSPSA")
    suspend fun getCampus(
    ): Response<SPSARemoteResponse<CampusSPSA>>

    @POST("clientes/spsa/services/public/Campus_conoce_capamania")
    suspend fun getCapamania(
    ): Response<SPSARemoteResponse<SPSACapamania>>

    @POST("clientes/spsa/services/public/Campus_malla")
    suspend fun getMesh(
    ): Response<SPSARemoteResponse<SPSAMesh>>

    /**
     * Decodes with MObjectResponse from the core module instead of an SPSA envelope.
     */
    @POST("clientes/spsa/services/public/afiliate_EPS")
    suspend fun getAffiliate(
    ): Response<MObjectResponse<AffiliateEPS>>

    /**
     * getMeshDetail replies in SPSARemoteResponse, but sendMesh below uses MObjectResponse, so the
     * two mesh calls unwrap differently.
     */
    @POST("clientes/spsa/services/public/malla_spsa")
    suspend fun getMeshDetail(
        @Body raw: RequestBody
    ): Response<SPSARemoteResponse<SPSAMeshDetail>>

    @POST("clientes/spsa/services/public/maya_curricular")
    suspend fun sendMesh(
        @Body raw: RequestBody
    ): Response<MObjectResponse<Any>>

    /**
     * The path sits under admin/public/api instead of services/public, and the reply uses
     * MDataResponse.
     */
    @POST("clientes/spsa/admin/public/api/logs_spsa")
    suspend fun saveLogSPSA(
        @Body raw: RequestBody
    ): Response<MDataResponse<Any>>

    @POST("clientes/spsa/services/public/Campus_curso_weconnect")
    suspend fun getWeconnect(
    ): Response<SPSARemoteResponse<SPSAWeconnect>>

    @POST("clientes/spsa/services/public/afiliados")
    suspend fun getCollaborators(
        @Body raw: RequestBody
    ): Response<SPSARemoteDataResponse<SPSAAffiliateData>>

    /**
     * This is one of the two GET calls in this interface, and it sends no request body.
     */
    @GET("clientes/spsa/services/public/json_creciendo")
    suspend fun getGrowingTomas(
    ): Response<MObjectResponse<DataGrowing>>

    @POST("clientes/spsa/services/public/club_Ninos")
    suspend fun getKidsClub(
    ): Response<MObjectResponse<KidsClub>>

    @GET("clientes/spsa/services/public/json_cumple")
    suspend fun getBirthday(
    ): Response<MDataResponse<CelebrateBirthday>>

    @POST("clientes/spsa/services/public/ins_encuesta")
    suspend fun registerIdea(
        @Body raw: RequestBody
    ): Response<SPSARemoteDataResponse<Any>>

    @POST("clientes/spsa/services/public/ins_likes")
    suspend fun setLikeRecognition(
        @Body raw: RequestBody
    ): Response<SPSARemoteDataResponse<Any>>

    /**
     * Replies with a single SPSAComment in SPSARemoteResponse, while deleteCommentary below gets a
     * list typed Any.
     */
    @POST("clientes/spsa/services/public/ins_comentario")
    suspend fun setCommentary(
        @Body raw: RequestBody
    ): Response<SPSARemoteResponse<SPSAComment>>

    @POST("clientes/spsa/services/public/del_comentario")
    suspend fun deleteCommentary(
        @Body raw: RequestBody
    ): Response<SPSARemoteDataResponse<Any>>

    /**
     * Takes a body but returns one SPSMyAwardsData value, not a list.
     */
    @POST("clientes/spsa/services/public/mis_reconocimientos")
    suspend fun getMyAwards(
        @Body raw: RequestBody
    ): Response<SPSARemoteResponse<SPSMyAwardsData>>

    @POST("clientes/spsa/services/public/get_lisuras")
    suspend fun getBadWords(
    ): Response<SPSARemoteDataResponse<SPSABadWord>>

    @POST("clientes/spsa/services/public/tiendas_areas")
    suspend fun getStoresAreasCollaborator(
        @Body raw: RequestBody
    ): Response<SPSARemoteResponse<SPSASearchSAC>>

    /**
     * This is the only form-encoded call: Retrofit sends to as a URL-encoded form field in the
     * POST body, so the string is percent-encoded rather than sent as JSON.
     */
    @FormUrlEncoded
    @POST("clientes/spsa/services/public/correocumple")
    suspend fun setEmailBirthday(
        @Field( "to" ) to: String
    ): Response<MObjectResponse<Any>>
}
