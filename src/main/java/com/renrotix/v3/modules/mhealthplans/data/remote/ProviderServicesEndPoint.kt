/*
 * Retrofit declaration of the form POST that fetches a provider's services.
 */
package com.renrotix.v3.modules.mhealthplans.data.remote

import com.renrotix.v3.modules.mhealthplans.data.model.ServiceResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProviderServicesEndPoint {

    /**
     * Sends dni and idplan as form fields, adds each optionalParameters entry as another field,
     * and parses the reply into a ServiceResponse.
     */
    @FormUrlEncoded
    @POST("services/public/get_servicios")
    fun providerServices(@Field("dni") dni: String?, @Field("idplan") idplan: String?,
                         @FieldMap optionalParameters: Map<String, String>): Call<ServiceResponse>

}
