/*
 * Declares the Retrofit calls for the home menus. Each method posts form-encoded fields to a
 * public services path, and the caller's extra parameters are merged in through a field map. The
 * main menu path comes in three forms: a callback Call, an RxJava Observable and a suspend call.
 * The secondary menu comes as a Call and a suspend form.
 */
package com.renrotix.v3.modules.mhome.data

import com.renrotix.v3.mcore.data.remote.response.MRemoteDataResponse
import com.renrotix.v3.mcore.data.remote.response.MRemoteModel
import com.renrotix.v3.mcore.domain.model.MFunctionality

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MHomeEndPoint {

    @FormUrlEncoded
    @POST("services/public/login_user")
    fun logIn(
        @Field("dni") dni: String,
        @Field("iddispositivo") iddispositivo: String,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<MRemoteModel.MSessionResponse>

    /**
     * Returns a Call that does nothing until it is executed or enqueued; the body is parsed as
     * MHomeResponse.
     */
    @FormUrlEncoded
    @POST("services/public/get_menu_principal")
    fun features(
        @Field("dni") dni: String?,
        @Field("idempresa") idempresa: String?,
        @Field("idplan") idplan: String?,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<MHomeResponse>

    @FormUrlEncoded
    @POST("services/public/get_menu_principal")
    fun rxFeatures(
        @Field("dni") dni: String?,
        @Field("idempresa") idempresa: String?,
        @Field("idplan") idplan: String?,
        @FieldMap optionalParameters: Map<String, String>
    ): Observable<MHomeResponse>

    /**
     * Suspends until the reply arrives and returns the whole Response, so the caller can check the
     * HTTP outcome before reading the body. The body is parsed into the generic data wrapper
     * rather than MHomeResponse.
     */
    @FormUrlEncoded
    @POST("services/public/get_menu_principal")
    suspend fun mFeatures(
        @Field("dni") dni: String?,
        @Field("idempresa") idempresa: String?,
        @Field("idplan") idplan: String?,
        @FieldMap optionalParameters: Map<String, String>
    ): Response<MRemoteDataResponse<MFunctionality>>

    /**
     * Sends the same form as the main menu plus the idfuncionalidad field, posted to the secondary
     * menu path.
     */
    @FormUrlEncoded
    @POST("services/public/get_menu_secundario")
    fun healthFeatures(
        @Field("dni") dni: String?,
        @Field("idempresa") idempresa: String?,
        @Field("idplan") idplan: String?,
        @Field("idfuncionalidad") idfuncionalidad: String?,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<MHomeResponse>

    @FormUrlEncoded
    @POST("services/public/get_menu_secundario")
    suspend fun mHealthFeatures(
        @Field("dni") dni: String?,
        @Field("idempresa") idempresa: String?,
        @Field("idplan") idplan: String?,
        @Field("idfuncionalidad") idfuncionalidad: String?,
        @FieldMap optionalParameters: Map<String, String>
    ): Response<MRemoteDataResponse<MFunctionality>>



}
