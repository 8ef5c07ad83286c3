/*
 * Declares the Retrofit calls for search, both sent as form-encoded POSTs. logIn sends dni and
 * iddispositivo and returns a SearchSessionResponse, while search sends dni, plan, company and
 * query and returns a SearchResponse. optionalParameters adds any further form fields.
 */
package com.renrotix.v3.modules.msearch.storage

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MSearchEndPoint {

    @FormUrlEncoded
    @POST("services/public/login_user")
    fun logIn(@Field("dni") dni: String,
              @Field("iddispositivo") iddispositivo: String,
              @FieldMap optionalParameters: Map<String, String>): Call<SearchSessionResponse>

    @FormUrlEncoded
    @POST("services/public/get_indexed_data")
    fun search(@Field("dni") dni: String,
               @Field("idplan") idplan: String,
               @Field("idempresa") idempresa: String,
               @Field("query") query: String,
               @FieldMap optionalParameters: Map<String, String>): Call<SearchResponse>

}
