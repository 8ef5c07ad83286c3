/*
 * Declares the Retrofit POST requests for the campus module. Each request sends its arguments as
 * URL-encoded form fields, and every one carries the user's document number in the dni field.
 */
package com.renrotix.spsa.module.campus.data

import com.renrotix.spsa.module.campus.model.CapamaniaNivelesResponse
import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.tomas.mcommons.data.MSessionResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CampusEndPoints {

    @FormUrlEncoded
    @POST("services/public/login_user")
    fun logIn(
            @Field("dni") dni: String?,
            @Field("iddispositivo") deviceId: String?,
            @FieldMap optionalParameters: Map<String, String>): Call<MSessionResponse>

    @FormUrlEncoded
    @POST("services/public/get_all_niveles")
    fun getAllNiveles(@Field("dni") dni: String?): Call<CapamaniaNivelesResponse>

    @FormUrlEncoded
    @POST("services/public/get_niveles_completed")
    fun getPastNiveles(@Field("dni") dni: String?): Call<CapamaniaNivelesResponse>

    @FormUrlEncoded
    @POST("services/public/save_niveles")
    fun saveNiveles(@Field("dni") dni: String?, @Field("niveles") notificacion: String?): Call<MResponse>


    @FormUrlEncoded
    @POST("log_capamania")
    fun saveLog(@Field("dni") dni: String?, @Field("puesto") puesto: String?, @Field("accion") action: Int, @Field("idnivel") idnivel: String?): Call<MResponse>

}
