/*
 * Declares the two Retrofit calls of the refund module: a form-encoded request for the refund
 * format, and a multipart upload that sends a refund email with an attached file.
 */
package com.renrotix.v3.modules.mrequestrefund.data.remote

import com.renrotix.v3.mcore.data.remote.response.MResponse
import com.renrotix.v3.modules.mrequestrefund.data.model.RefundResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface RefundEndPoint {

    @FormUrlEncoded
    @POST("services/public/get_reembolso_formato")
    fun refundFormat(@Field("dni") dni: String?,
                     @Field("tipo") tipo: Int,
                     @Field("idaseguradora") idaseguradora: Int?,
                     @FieldMap optionalParameters: Map<String, String>): Call<RefundResponse>

    @Multipart
    @POST("services/public/send_reembolso")
    fun sendEmail(@Part("dni") dni: RequestBody,
                  @Part("token") token: RequestBody,
                  @Part("from") from: RequestBody,
                  @Part("to") to: RequestBody,
                  @Part("message") message: RequestBody,
                  @Part("subject") subject: RequestBody,
                  @Part imagen: MultipartBody.Part): Call<MResponse>

}
