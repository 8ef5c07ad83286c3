/*
 * Retrofit description of the one form-encoded POST that records a used functionality on the
 * server. RenrotixInteractorAE builds it and fills every field except idfuncionalidad from stored
 * session data.
 */
package com.renrotix.tools.analytics.data

import com.renrotix.v3.mcore.data.remote.response.MResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PointAE {

    @FormUrlEncoded
    @POST("services/public/save_action")
    fun saveModule(@Field("idowner") idowner: Int,
                   @Field("idempresa") idempresa: Int,
                   @Field("idfuncionalidad") idfuncionalidad: String,
                   @Field("dni") dni: String,
                   @Field("idplan") idplan: Int,
                   @Field("so") so: Int): Call<MResponse>;
}
