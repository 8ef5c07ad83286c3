/*
 * Declares the Retrofit call that posts a form-encoded request for special benefits and parses the
 * reply into MSpecialBenefitResponse.
 */
package com.renrotix.v3.modules.mspecialbenefits.data.remote

import com.renrotix.v3.modules.mspecialbenefits.data.model.MSpecialBenefitResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Renrotix - Beneficios especiales - EndPoints
 * # services/public/get_beneficios_especiales -> Muestra beneficios especiales
 */
interface MSpecialBenefitEndPoint {

    /**
     * Document number, plan id and insurer id go as fixed form fields; each optionalParameters
     * entry becomes an extra field.
     */
    @FormUrlEncoded
    @POST("services/public/get_beneficios_especiales")
    fun specialBenefits(
        @Field("dni") dni: String,
        @Field("idplan") idplan: String,
        @Field("idaseguradora") idaseguradora: String,
        @FieldMap optionalParameters: Map<String, String>
    ): Call<MSpecialBenefitResponse>

}
