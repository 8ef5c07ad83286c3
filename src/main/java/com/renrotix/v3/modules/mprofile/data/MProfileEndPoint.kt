/*
 * Retrofit declarations for the profile services, each one a POST under services/public. All but
 * update_foto send form-encoded fields plus a FieldMap of extra parameters, which the providers
 * fill from securityParameters(). get_menu_perfil and get_familia each have a Call-returning form
 * for enqueue-based callers and a suspend form that returns the generic MRemoteDataResponse
 * wrapper.
 */
package com.renrotix.v3.modules.mprofile.data

import com.renrotix.v3.mcore.data.remote.response.MRemoteDataResponse
import com.renrotix.v3.mcore.data.remote.response.MRemoteResponse
import com.renrotix.v3.mcore.domain.model.MAffiliate
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MProfileEndPoint {
    @FormUrlEncoded
    @POST("services/public/get_menu_perfil")
    fun menu(@Field("dni") dni: String,
             @Field("idempresa") idempresa: Int,
             @Field("idplan") idplan: Int,
             @FieldMap optionalParameters: Map<String, String>
    ): Call<MProfileMenuResponse>

    /**
     * This is the same request as menu(), but it suspends and wraps the result in
     * MRemoteDataResponse instead of MProfileMenuResponse.
     */
    @FormUrlEncoded
    @POST("services/public/get_menu_perfil")
    suspend fun mMenu(@Field("dni") dni: String,
             @Field("idempresa") idempresa: Int,
             @Field("idplan") idplan: Int,
             @FieldMap optionalParameters: Map<String, String>
    ): Response<MRemoteDataResponse<MProfileMenu>>

    @FormUrlEncoded
    @POST("services/public/get_familia")
    fun dependents(@Field("dni") dni: String,
                   @FieldMap optionalParameters: Map<String, String>
    ): Call<MDependentResponse>

    @FormUrlEncoded
    @POST("services/public/get_familia")
    suspend fun mDependents(@Field("dni") dni: String,
                   @FieldMap optionalParameters: Map<String, String>
    ): Response<MRemoteDataResponse<MDependent>>

    /**
     * The parameter is named dni, but it is sent as the idafiliado field.
     */
    @FormUrlEncoded
    @POST("services/public/get_afiliado")
    fun mAffiliate(@Field("idafiliado") dni: String,
                   @FieldMap optionalParameters: Map<String, String>
    ): Call<MRemoteDataResponse<MAffiliate>>

    /**
     * This request is not form-encoded: the RequestBody is sent as given, so the caller sets its
     * content type.
     */
    @POST("services/public/update_foto")
    suspend fun mUpdatePhoto(@Body raw: RequestBody): Response<MRemoteResponse<Any>>
}
