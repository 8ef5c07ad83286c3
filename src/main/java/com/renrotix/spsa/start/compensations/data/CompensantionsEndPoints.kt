/*
 * Declares the Retrofit call that posts to a fixed JSON path and returns the wrapped compensation
 * payload by company.
 */
package com.renrotix.spsa.start.compensations.data

import com.renrotix.v3.tomas.mcommons.data.SPSARemoteDataResponse
import retrofit2.Response
import retrofit2.http.POST

interface CompensantionsEndPoints {

    @POST("clientes/data_mobile/spsa/json/compensaciones_sep30.json")
    suspend fun getCompensation(): Response<SPSARemoteDataResponse<CompensationCompany>>

}
