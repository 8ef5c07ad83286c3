/*
 * Retrofit interface with two form-encoded POSTs, a paged and filtered doctor list and a single
 * doctor's detail, both returning DoctorResponse.
 */
package com.renrotix.v3.modules.mdoctors.data.remote

import com.renrotix.v3.modules.mdoctors.data.model.DoctorResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DoctorEndPoint {
    /**
     * filterParameters and optionalParameters are both sent as extra form fields next to the fixed
     * ones, and pagina selects the page.
     */
    @FormUrlEncoded
    @POST("services/public/get_medicos_filtro")
    fun doctors(@Field("dni") dni: String,
                @Field("idplan") idplan: String,
                @Field("idempresa") idempresa: String,
                @Field("pagina") pagina: Int,
                @FieldMap filterParameters: Map<String, String>,
                @FieldMap optionalParameters: Map<String, String>): Call<DoctorResponse>

    /**
     * Looks up one doctor by idmedico for the given document number.
     */
    @FormUrlEncoded
    @POST("services/public/get_medico_detalle")
    fun doctorDetail(@Field("dni") dni: String,
                     @Field("idmedico") idmedico: String,
                     @FieldMap optionalParameters: Map<String, String>): Call<DoctorResponse>
}
