/*
 * Retrofit declarations of the three form-encoded POST requests for specialties. Each sends the
 * dni field plus whatever extra fields the map holds, and all three return SpecialtiesResponse.
 */
package com.renrotix.v3.modules.mspecialties.data.remote

import com.renrotix.v3.modules.mspecialties.data.model.SpecialtiesResponse

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SpecialtyEndPoints {

    @FormUrlEncoded
    @POST("services/public/get_especialidades")
    fun specialties(@Field("dni") dni: String?, @FieldMap optionalParameters: Map<String,String?>): Call<SpecialtiesResponse>

    /**
     * An overload of specialties, told apart only by the idproveedor parameter, that posts to a
     * different path.
     */
    @FormUrlEncoded
    @POST("services/public/get_especialidades_proveedor")
    fun specialties(@Field("dni") dni: String?, @Field("idproveedor") idProveedor: Int,
                    @FieldMap optionalParameters: Map<String, String?>): Call<SpecialtiesResponse>

    @FormUrlEncoded
    @POST("services/public/get_especialidades_proveedor_int")
    fun specialtiesByProviderInt(@Field("dni") dni: String?, @Field("idproveedor") idProveedor: Int,
                    @FieldMap optionalParameters: Map<String, String?>): Call<SpecialtiesResponse>
}
