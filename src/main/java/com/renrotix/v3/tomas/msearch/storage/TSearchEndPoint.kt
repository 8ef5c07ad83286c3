/*
 * Declares the Retrofit POST calls of the search feature: a login by dni and iddispositivo that
 * yields SearchSessionResponse, and an indexed-data query that yields SearchResponse.
 */
package com.renrotix.v3.tomas.msearch.storage

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TSearchEndPoint {
    @FormUrlEncoded
    @POST("services/public/login_user")
    fun logIn(@Field("dni") dni: String, @Field("iddispositivo") iddispositivo: String,
              @FieldMap optionalParameters: Map<String, String>): Call<SearchSessionResponse>

    /**
     * Posts dni, idplan, idempresa and query as form fields, plus each optionalParameters entry as
     * an extra field.
     */
    @FormUrlEncoded
    @POST("services/public/get_indexed_data")
    fun search(
            @Field("dni") dni: String,
            @Field("idplan") idplan: String,
            @Field("idempresa") idempresa: String,
            @Field("query") query: String,
            @FieldMap optionalParameters: Map<String, String>
    ): Call<SearchResponse>
}
