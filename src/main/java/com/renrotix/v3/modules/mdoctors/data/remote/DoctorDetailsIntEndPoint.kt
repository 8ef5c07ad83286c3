/*
 * Retrofit interface for the form-encoded POST that fetches a doctor's detail and shifts for one
 * provider and specialty.
 */
package com.renrotix.v3.modules.mdoctors.data.remote

import com.renrotix.v3.modules.mdoctors.data.model.DoctorDetailsIntResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DoctorDetailsIntEndPoint {

        /**
         * The fixed fields carry the document number and the ids; optionalParameters adds extra
         * form fields, such as the security parameters the interactor passes.
         */
        @FormUrlEncoded
        @POST("services/public/get_medicos_detail_int")
        fun doctorDetailInt(@Field("dni") dni: String,
                            @Field("idproveedor") idProvider: String,
                            @Field("idespecialidad") idSpecialty: String,
                            @Field("idmedico") idDoctor: String,
                            @FieldMap optionalParameters: Map<String, String>): Call<DoctorDetailsIntResponse>


}
