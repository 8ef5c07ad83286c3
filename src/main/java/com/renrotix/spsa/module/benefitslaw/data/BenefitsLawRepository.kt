/*
 * Fetches the benefits list over the network and returns every outcome as an MDataResult instead
 * of throwing. The constructor URL becomes the base client's external URL. The Retrofit service is
 * built from that client once per instance. onGetBenefitsLaw then separates HTTP, status and
 * exception cases.
 */
package com.renrotix.spsa.module.benefitslaw.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import java.util.concurrent.CancellationException

class BenefitsLawRepository(
    url: String,
) : MBaseRemoteRepository() {

    /**
     * Runs before apiClient is built, because Kotlin initializes in declaration order, so the URL
     * is set before mRemoteClientExternal is called.
     */
    init {
        urlExternal = url
    }

    private var apiClient =
            mRemoteClientExternal.createService(BenefitsLawEndPoints::class.java)

    /**
     * Función destinada a obtener todos los beneficios de ley.
     * */
    suspend fun onGetBenefitsLaw(): MDataResult<List<BenefitsLawCompany>> {
        return try {
            val response = apiClient.getBenefitsLaw()
            if (response.isSuccessful) {
                val responseBody = response.body()
                // Success needs both a 2xx response and a body whose status equals the SUCCESS
                // code. A null body fails this check and yields a failure with a null message.
                if (responseBody?.status == MResponseStatus.SUCCESS.code) {
                    val data = responseBody.data ?: listOf()
                    MDataResult.MListSuccess(data)
                } else {
                    MDataResult.MFailure(
                        Exception(
                            responseBody?.message
                        )
                    )
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            // Cancellation is returned as MOther, not MFailure, so callers can tell it apart from
            // real errors.
            if (e is CancellationException)
                MDataResult.MOther("Cancelado")
            else
                MDataResult.MFailure(e)
        }
    }

}
