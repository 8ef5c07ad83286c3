/*
 * Fetches compensation data from the remote endpoint and maps the outcome into an MDataResult: the
 * company list on success, a failure carrying the body's message or a default message, or a
 * separate cancelled result.
 */
package com.renrotix.spsa.start.compensations.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import java.util.concurrent.CancellationException

class CompensationRepository(url: String) : MBaseRemoteRepository(){
    private var apiClient: CompensantionsEndPoints
    init {
        urlExternal = url
        apiClient = mRemoteClientExternal.createService(CompensantionsEndPoints::class.java)
    }

    suspend fun onGetCompensation(): MDataResult<List<CompensationCompany>> {
        return try {
            val responseService = apiClient.getCompensation()
            if (responseService.isSuccessful){
                val response = responseService.body()
                // A 2xx response is accepted only when the body's status equals the SUCCESS code;
                // otherwise the body's message becomes the exception text.
                if(response?.status == MResponseStatus.SUCCESS.code)
                    return MDataResult.MListSuccess(response?.data ?: emptyList())
                else
                    return MDataResult.MFailure(Exception(response?.message))
            }else
                return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }catch (e: Exception){
            // Coroutine cancellation is returned as MOther rather than MFailure, so callers can
            // tell it apart from real errors.
            if (e is CancellationException){
                return MDataResult.MOther("Cancelado")
            }
            return MDataResult.MFailure(e)
        }
    }
}
