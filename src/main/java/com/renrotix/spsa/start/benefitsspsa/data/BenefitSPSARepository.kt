/*
 * Fetches the benefits catalogue from a remote endpoint and turns each outcome into an
 * MDataResult, so exceptions from the call come back as results.
 */
package com.renrotix.spsa.start.benefitsspsa.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import java.util.concurrent.CancellationException

class BenefitSPSARepository: MBaseRemoteRepository {

    private var apiClient: BenefitsSPSAEndPoints

    constructor(url: String) {
        this.urlExternal = url
        apiClient =  mRemoteClientExternal.createService(BenefitsSPSAEndPoints::class.java)
    }

    /**
     * A non-2xx HTTP reply gives MFailure with DEFAULT_ERROR_MESSAGE. A null body, or a status
     * other than the SUCCESS code, gives MFailure with the body's message. Success gives
     * MListSuccess with data, or an empty list when data is null.
     */
    suspend fun onGetBenefitsSPSA(): MDataResult<List<BenefitCompany>> {
        return try {
            val response = apiClient.getBenefitsSPSA()
            if (response.isSuccessful) {
                val responseBenefitCompany = response.body()
                if(responseBenefitCompany?.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MListSuccess(responseBenefitCompany.data ?: listOf())
                } else {
                    MDataResult.MFailure(Exception(responseBenefitCompany?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (ex: Exception) {
            // Coroutine cancellation is reported as MOther rather than MFailure, so callers can
            // tell it apart from a real error.
            if(ex is CancellationException) {
                MDataResult.MOther("Cancelado")
            } else {
                MDataResult.MFailure(ex)
            }
        }
    }
}
