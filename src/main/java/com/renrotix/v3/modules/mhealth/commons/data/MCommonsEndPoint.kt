/*
 * Retrofit declarations for the comment, like and booking services. Each one is a form-encoded
 * POST that returns a Call, which the caller must enqueue or execute. Entries from a FieldMap go
 * into the same form body as the named fields.
 */
package com.renrotix.v3.modules.mhealth.commons.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MCommonsEndPoint {

    /**
     * Fetches the comment list. When dni, idproveedor or idmedico is null, Retrofit leaves that
     * field out of the body.
     */
    @FormUrlEncoded
    @POST("services/public/get_comentarios")
    fun comments(
        @Field("dni") dni: String?,
        @Field("tipo") tipo: Int,
        @Field("idproveedor") idProveedor: String?,
        @Field("idmedico") idMedico: String?,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<MCommentResponse>

    /**
     * Posts one comment. comentario and nombre are non-null, so they are always sent.
     */
    @FormUrlEncoded
    @POST("services/public/set_comentario")
    fun addComment(
        @Field("dni") dni: String?,
        @Field("tipo") tipo: Int,
        @Field("idproveedor") idProveedor: String?,
        @Field("idmedico") idMedico: String?,
        @Field("comentario") comentario: String,
        @Field("nombre") nombre: String,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<MAddCommentResponse>

    @FormUrlEncoded
    @POST("services/public/set_like")
    fun addLike(
        @Field("dni") dni: String?,
        @Field("tipo") tipo: Int,
        @Field("idproveedor") idProveedor: String?,
        @Field("idmedico") idMedico: String?,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<MLikeResponse>


    /**
     * Unlike the other calls, only dni is nullable here, there is no FieldMap, and the reply is a
     * plain MResponse.
     */
    @FormUrlEncoded
    @POST("services/public/reserva_cita_int")
    fun bookAppointments(
        @Field("data_extra") dataextra: String,
        @Field("dni") dni: String?,
        @Field("idproveedor") idproveedor: String,
        @Field("token") token: String
    ): Call<MResponse>
}
