/*
 * Declares the Retrofit HTTP interface for news. Call-returning methods serve callback users, and
 * suspend methods return Response directly to coroutine callers. Three methods post the idowner
 * form field to the same get_noticias path, each parsing the reply into a different envelope type.
 * The remaining POST methods take their relative path at call time and send a raw RequestBody.
 */
package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.remote.response.MDataResponse
import com.renrotix.v3.mcore.data.remote.response.MObjectResponse
import com.renrotix.v3.mcore.data.remote.response.MRemoteDataResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SNewsEndPoints {

    @GET("noticias/public/json_noticias")
    fun news(): Call<List<MNewsResponse>>

    @FormUrlEncoded
    @POST("clientes/noticias_wl/public/get_noticias")
    fun newsData(@Field("idowner") idOwner: Int): Call<NewsMockResponse>

    /**
     * Same path as newsData, with idempresa added to the form.
     */
    @FormUrlEncoded
    @POST("clientes/noticias_wl/public/get_noticias")
    fun aonNews(
        @Field("idowner") idOwner: Int,
        @Field("idempresa") idEmpresa: Int
    ): Call<SNewMockResponse>

    /**
     * encoded = true keeps slashes in url unescaped, so a caller can pass a path of several
     * segments.
     */
    @POST("{url}")
    suspend fun getNewAdmin(
        @Path("url", encoded = true) url: String,
        @Body body: RequestBody
    ): Response<MDataResponse<SNewEntity>>

    @FormUrlEncoded
    @POST("clientes/noticias_wl/public/get_noticias")
    suspend fun mNewsData(@Field("idowner") idOwner: Int): Response<MRemoteDataResponse<SNewEntity>>

    @POST("{url}")
    suspend fun getDetailNew(
        @Path("url", encoded = true) url: String,
        @Body body: RequestBody
    ): Response<MObjectResponse<SNewEntity>>

    @POST("{url}")
    suspend fun sendLikeNew(
        @Path("url", encoded = true) url: String,
        @Body body: RequestBody
    ): Response<MObjectResponse<Any>>

    @POST("{url}")
    suspend fun sendViewNew(
        @Path("url", encoded = true) url: String,
        @Body body: RequestBody
    ): Response<MObjectResponse<Any>>

    @POST("{url}")
    suspend fun getNewCategory(
        @Path("url", encoded = true) url: String,
        @Body body: RequestBody
    ): Response<MDataResponse<MNewCategory>>

}
