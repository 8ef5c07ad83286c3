/*
 * Declares the two calls that the repository makes, each returning a Retrofit Response so the
 * caller can check HTTP success and the body separately.
 */
package com.renrotix.spsa.module.mbestmonth.data

import com.renrotix.spsa.module.mbestmonth.models.SPSAMakroStore
import com.renrotix.spsa.module.mbestmonth.models.SPSAStore
import com.renrotix.v3.mcore.data.remote.response.MDataResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

interface EndPoints {

    /**
     * The first list is requested with POST on a static .json path, while the second uses GET.
     */
    @POST("/clientes/data_mobile/spsa/json/mejordelmes.json")
    suspend fun getStoreSPSA(): Response<MDataResponse<SPSAStore>>

    @GET("/clientes/spsa/services/public/json_mejormes")
    suspend fun getMakroStore(): Response<MDataResponse<SPSAMakroStore>>

}
