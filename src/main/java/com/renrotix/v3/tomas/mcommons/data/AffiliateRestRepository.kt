/*
 * Fetches affiliate data from a remote service and turns every outcome into an MDataResult. The
 * constructor stores the given URL in the inherited urlExternal first, then builds the single
 * SPSAEndPoints client from the inherited mRemoteClientExternal.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.AffiliateEPS

class AffiliateRestRepository(
    url: String
) : MBaseRemoteRepository() {
    private var apiClient: SPSAEndPoints

    init {
        urlExternal = url
        apiClient = mRemoteClientExternal.createService(SPSAEndPoints::class.java)
    }

    suspend fun getAffiliate(): MDataResult<AffiliateEPS> {
        return try {
            val response = apiClient.getAffiliate()
            // Success needs both an HTTP-level success and a body status equal to the SUCCESS
            // code; an unsuccessful response always gets DEFAULT_ERROR_MESSAGE.
            return if (response.isSuccessful) {
                val responseBody = response.body()

                // A null body gives a null status, which falls to the else branch with a null
                // message.
                when (responseBody?.status) {
                    MResponseStatus.SUCCESS.code -> {
                        MDataResult.MSuccess(responseBody.data)
                    }

                    else -> MDataResult.MFailure(Exception(responseBody?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            MDataResult.MFailure(e)
        }
    }
}
