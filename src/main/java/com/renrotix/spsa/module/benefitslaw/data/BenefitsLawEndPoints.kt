/*
 * Retrofit service with the single call that fetches the benefits list; BenefitsLawRepository
 * builds it and wraps its response in an MDataResult.
 */
package com.renrotix.spsa.module.benefitslaw.data

import com.renrotix.v3.tomas.mcommons.data.SPSARemoteDataResponse
import retrofit2.Response
import retrofit2.http.POST

interface BenefitsLawEndPoints {
    /**
     * Método que devuelve los beneficios de ley.
     * */
    @POST("clientes/data_mobile/spsa/json/beneficios_ley.json")
    suspend fun getBenefitsLaw():
            Response<SPSARemoteDataResponse<BenefitsLawCompany>>
}
