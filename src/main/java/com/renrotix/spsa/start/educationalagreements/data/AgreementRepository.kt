/*
 * Fetches the agreement categories from an external endpoint and maps each outcome to an
 * MDataResult. A body with success status becomes MSuccess with its data. Any other body or an
 * HTTP error becomes MFailure. A cancelled call becomes MOther.
 */
package com.renrotix.spsa.start.educationalagreements.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse

import java.util.concurrent.CancellationException

class AgreementRepository(
    url: String
) : MBaseRemoteRepository() {

    private val apiClient: EAgreementsEndPoint
    init {
        urlExternal = url
        apiClient = mRemoteClientExternal.createService(EAgreementsEndPoint::class.java)
    }

    suspend fun onGetAgreementsCategories(): MDataResult<AgreementsData> {
        return try {
            val response = apiClient.agreementsCategories()
            if (response.isSuccessful) {
                val responseBody: SPSARemoteResponse<AgreementsData>? = response.body()
                // A null body also ends as MFailure, with a null message.
                if (responseBody != null && responseBody.status == MResponseStatus.SUCCESS.code)
                    MDataResult.MSuccess(responseBody.data)
                else
                    MDataResult.MFailure(Exception(responseBody?.message))
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            // Coroutine cancellation extends java.util.concurrent.CancellationException, so a
            // cancelled request is reported as MOther rather than as a failure.
            if (e is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(e)
        }
    }
}
