/*
 * Fetches kids club data from an external REST service as a suspending call and wraps the outcome
 * in MDataResult. The init block sets urlExternal before building the service from
 * mRemoteClientExternal, so the client targets the given url. Thrown exceptions, HTTP errors and
 * non-success body statuses all come back as MFailure.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.KidsClub

class KidsClubRestRepository(url: String) : MBaseRemoteRepository() {

    private val apiClient: SPSAEndPoints

    init {
        urlExternal = url
        apiClient = mRemoteClientExternal.createService(SPSAEndPoints::class.java)
    }

    suspend fun getKidsClub(): MDataResult<KidsClub> {
        return try {
            val response = apiClient.getKidsClub()
            if (response.isSuccessful) {
                val body = response.body()
                // A null body also fails this check, which gives a failure whose exception message
                // is null.
                if (body?.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(body.data)
                } else {
                    MDataResult.MFailure(Exception(body?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            MDataResult.MFailure(e)
        }
    }
}
