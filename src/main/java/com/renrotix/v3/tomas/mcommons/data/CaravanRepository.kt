/*
 * Wraps a remote service, created once in the constructor for the given URL, to fetch caravan data
 * and poll details and to submit poll answers. Each suspend method builds any request body, calls
 * its endpoint and turns the reply into an MDataResult instead of throwing. Poll requests also
 * carry defaultParams, which are read from the current session and app info on each call.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.callback.MDataResult.MFailure
import com.renrotix.v3.mcore.data.callback.MDataResult.MSuccess
import com.renrotix.v3.mcore.data.extension.merge
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.PollDetail
import com.renrotix.v3.tomas.mcommons.model.SPSACaravan

import org.json.JSONObject

class CaravanRepository(url: String) : MBaseRemoteRepository() {

    private val apiClient: SPSAEndPoints

    init {
        urlExternal = url
        apiClient = mRemoteClientExternal.createService(SPSAEndPoints::class.java)
    }

    suspend fun getCaravan(): MDataResult<SPSACaravan?> {
        return try {
            val response = apiClient.getCaravan()
            if (response.isSuccessful) {
                val remoteResponse = response.body()
                // Failure paths: a non-successful HTTP reply gives DEFAULT_ERROR_MESSAGE, a
                // missing body or a non-success status gives the body's message (null when there
                // is no body), and any thrown exception is returned as is. A success may carry
                // null data.
                when (remoteResponse?.status) {
                    MResponseStatus.SUCCESS.code -> MSuccess(remoteResponse.data)
                    else -> MFailure(Exception(remoteResponse?.message))
                }
            } else MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        } catch (e: Exception) {
            MFailure(e)
        }
    }

    suspend fun getCaravanPoll(idPoll: Int): MDataResult<PollDetail?> {
        return try {
            // For idPoll 7 the body holds idafiliado, so and idencuesta = 7.
            val json = defaultParams().apply {
                put("idencuesta", idPoll)
            }

            val requestBody = json.toRequestBody()
            val response = apiClient.getCaravanPoll(requestBody)
            if (response.isSuccessful) {
                val remoteResponse = response.body()
                when (remoteResponse?.status) {
                    MResponseStatus.SUCCESS.code -> MSuccess(remoteResponse.data)
                    else -> MFailure(Exception(remoteResponse?.message))
                }
            } else MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        } catch (e: Exception) {
            MFailure(e)
        }
    }

    suspend fun saveCaravanPoll(jsonObject: JSONObject): MDataResult<String> {
        return try {
            // The merge extension combines the caller's answers with the shared parameters before
            // the body is serialised. A success returns the reply's message, not its data.
            val requestBody = jsonObject.merge(defaultParams()).toRequestBody()
            val response = apiClient.saveCaravanPoll(requestBody)
            if (response.isSuccessful) {
                val remoteResponse = response.body()
                when (remoteResponse?.status) {
                    MResponseStatus.SUCCESS.code -> MSuccess(remoteResponse.message)
                    else -> MFailure(Exception(remoteResponse?.message))
                }
            } else MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        } catch (e: Exception) {
            MFailure(e)
        }
    }

    // Parameters sent with every request: the affiliate's document number and the OS
    private fun defaultParams() = JSONObject().apply {
        // With no session the value is null, and org.json's put with a null value removes the key,
        // so idafiliado is then left out of the body.
        put("idafiliado", currentSession()?.num_doc)
        put("so", mAppInfo.os)
    }

}
