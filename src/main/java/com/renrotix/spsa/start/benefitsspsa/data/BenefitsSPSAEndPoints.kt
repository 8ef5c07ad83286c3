/*
 * Retrofit endpoint that sends a POST with no body, relative to the base URL, and returns the
 * status, message and data envelope the repository checks.
 */
package com.renrotix.spsa.start.benefitsspsa.data

import com.renrotix.v3.tomas.mcommons.data.SPSARemoteDataResponse
import retrofit2.Response
import retrofit2.http.POST

interface BenefitsSPSAEndPoints {

    @POST("clientes/data_mobile/spsa/json/beneficios_spsa.json")
    suspend fun getBenefitsSPSA(): Response<SPSARemoteDataResponse<BenefitCompany>>

}
