/*
 * Retrofit declarations for the home module: form-encoded POSTs for link lookup, news, main menu
 * and login, and GETs for two JSON files. In features and logIn, the FieldMap adds the caller's
 * extra parameters to the fixed form fields.
 */
package com.renrotix.v3.tomas.mcommons.data

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeEndPoints {

    @FormUrlEncoded
    @POST("clientes/spsa/services/public/get_link")
    fun get_link(@Field("dni") dni: String): Call<LinkResponse>

    @GET("mejordelmes.json")
    fun placesData(): Call<PlacesMockResponse>

    @GET("spsa_home.json")
    fun homeData(): Call<HomeMockResponse>

    @FormUrlEncoded
    @POST("clientes/noticias_wl/public/get_noticias")
    fun newsData(@Field("idowner") id: Int): Call<NewsMockResponse>


    @POST("services/public/get_menu_principal")
    @FormUrlEncoded
    fun features(@Field("dni") dni: String, @Field("idempresa") idempresa: String, @Field("idplan") idplan: String, @FieldMap optionalParameters : Map<String, String>): Call<FunctionalityResponse>

    /**
     * iddispositivo carries the Firebase device token, sent as an empty string when none is
     * available.
     */
    @FormUrlEncoded
    @POST("services/public/login_user")
    fun logIn(@Field("dni") dni: String, @Field("iddispositivo") iddispositivo: String, @FieldMap optionalParameters : Map<String, String>): Call<MSessionResponse>

}
