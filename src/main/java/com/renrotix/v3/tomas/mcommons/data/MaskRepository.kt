/*
 * Fetches mask colors from an external service. On a success status it saves the entry matching
 * the current plan's company as a dynamic preference, then returns the whole list. The init block
 * sets urlExternal before creating the service, so the client targets the given url. Thrown
 * exceptions, HTTP errors and non-success statuses come back as MFailure.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.SPSAMaskColor

class MaskRepository(url: String) : MBaseRemoteRepository() {

    private val apiClient: SPSAEndPoints

    init {
        urlExternal = url
        apiClient = mRemoteClientExternal.createService(SPSAEndPoints::class.java)
    }

    suspend fun getMasksColor(): MDataResult<List<SPSAMaskColor>> {
        return try {
            val response = apiClient.getMasksColor()
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.status == MResponseStatus.SUCCESS.code) {
                    // Keep the color that belongs to the current plan's company
                    body.data?.forEach {
                        if (it.idempresa == mCurrentPlan()?.idempresa) {
                            // Each matching entry is written under the same fixed key, and entries
                            // for other companies are never saved.
                            spreferences.saveDynamicProperty("spsa.commons.mask.color", it)
                        }
                    }
                    // A null data list still counts as success and returns an empty list.
                    MDataResult.MListSuccess(body.data.orEmpty())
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
