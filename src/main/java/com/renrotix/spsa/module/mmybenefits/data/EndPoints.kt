/*
 * Declares the Retrofit service for the secondary menu. It is a single form-encoded POST whose
 * seven string fields are sent in the body, and its answer is a possibly null
 * MFunctionalityResponse.
 */
package com.renrotix.spsa.module.mmybenefits.data

import com.renrotix.v3.mcore.data.remote.response.MRemoteModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EndPoints {

    @FormUrlEncoded
    @POST("get_menu_secundario")
    fun getMenuSecunadrio(
        @Field("dni") dni: String,
        @Field("token") token: String,
        @Field("idempresa") idempresa: String,
        @Field("idplan") idplan: String,
        @Field("idfuncionalidad") idfuncionalidad: String,
        @Field("so") so: String,
        @Field("idowner") idowner: String
    ): Call<MRemoteModel.MFunctionalityResponse?>
}
