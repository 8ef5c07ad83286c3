/*
 * Retrofit interface for the form-encoded POST that lists a provider's doctors in one specialty.
 */
package com.renrotix.v3.modules.mdoctors.data.remote

import com.renrotix.v3.modules.mdoctors.data.model.DoctorResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DoctorIntEndPoint {

    /**
     * optionalParameters is sent as extra form fields, and the interactor passes its security
     * parameters here.
     */
    @FormUrlEncoded
    @POST("services/public/get_medicos_especialidad_int")
    fun doctorsBySpecialtyInt(@Field("dni") dni: String,
                              @Field("idproveedor") idprovider: String,
                              @Field("idespecialidad") idspecialty: String,
                              @FieldMap optionalParameters: Map<String, String>): Call<DoctorResponse>

}
