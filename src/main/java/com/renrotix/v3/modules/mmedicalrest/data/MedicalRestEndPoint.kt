package com.renrotix.v3.modules.mmedicalrest.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Sending a medical rest by email (multipart, like the refund's send_reembolso, with the owner),
 * and the companies' fixed recipients, read from a JSON file on the external host.
 */
interface MedicalRestEndPoint {

    @Multipart
    @POST("services/public/send_descanso")
    fun sendEmail(@Part("dni") dni: RequestBody,
                  @Part("token") token: RequestBody,
                  @Part("from") from: RequestBody,
                  @Part("to") to: RequestBody,
                  @Part("message") message: RequestBody,
                  @Part("subject") subject: RequestBody,
                  @Part("idowner") idowner: RequestBody,
                  @Part imagen: MultipartBody.Part): Call<MResponse>

    @get:GET("correos_descanso.json")
    val emailRest: Call<RestContactResponse>
}
