/*
 * Retrofit endpoint with a suspending POST to a fixed JSON path, returning AgreementsData wrapped
 * in SPSARemoteResponse inside the HTTP Response.
 */
package com.renrotix.spsa.start.educationalagreements.data

import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse
import retrofit2.Response
import retrofit2.http.POST

interface EAgreementsEndPoint {

    @POST("clientes/data_mobile/spsa/json/conveniosed.json")
    suspend fun agreementsCategories(): Response<SPSARemoteResponse<AgreementsData>>
}
