/*
 * Fetches the owner's news list through a suspend Retrofit call and wraps every outcome in an
 * MDataResult instead of throwing. The init block is declared before apiClient, so urlExternal is
 * set before the apiClient initializer runs.
 */
package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository

class MNewRepository(url: String) : MBaseRemoteRepository() {

    init {
        urlExternal = url
    }

    private var apiClient: SNewsEndPoints = mRemoteClientExternal.createService(SNewsEndPoints::class.java)

    suspend fun news(): MDataResult<List<SNewEntity>> {
        // Without an active session no request is sent and a default failure is returned.
        if (!mIsActiveSession()) {
            return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }

        return try {

            val response = apiClient.mNewsData(mAppInfo.ownerId)
            if (response.isSuccessful) {
                val remoteResponse = response.body()
                // Only status 200 counts as success, with a null data list becoming empty;
                // otherwise the failure carries mensaje, or an empty message.
                if (remoteResponse != null && remoteResponse.status == 200) {
                    MDataResult.MListSuccess(remoteResponse.data ?: listOf())
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.mensaje ?: ""))
                }
            } else MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))

        } catch (ex: Exception) {
            MDataResult.MFailure(ex)
        }
    }

}
