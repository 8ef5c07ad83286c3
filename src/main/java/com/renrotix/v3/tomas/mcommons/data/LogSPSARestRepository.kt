/*
 * Posts a log entry to an external service as a suspending call and returns the server's mensaje
 * on success. The request body is a JSON object with the session's num_doc under dni and idLog
 * under accion. The init block sets urlExternal before creating the service, so the client targets
 * the given url. Thrown exceptions, HTTP errors and non-success statuses all become MFailure.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import org.json.JSONObject

class LogSPSARestRepository(url: String) : MBaseRemoteRepository() {

    private val apiClient: SPSAEndPoints

    init {
        urlExternal = url
        apiClient = mRemoteClientExternal.createService(SPSAEndPoints::class.java)
    }

    suspend fun saveLogSPSA(idLog: Int): MDataResult<String> {
        return try {
            val data = JSONObject()
            // With no current session the value is null, and JSONObject.put with null removes the
            // key, so the request then carries only accion.
            data.put("dni", currentSession()?.num_doc)
            data.put("accion", idLog)
            val requestBody = data.toRequestBody()
            val response =  apiClient.saveLogSPSA(requestBody)
            if (response.isSuccessful) {
                val body = response.body()
                if (body?.status == MResponseStatus.SUCCESS.code) {
                    // A success status with a null mensaje yields an empty string, not a failure.
                    MDataResult.MSuccess(body.mensaje.orEmpty())
                } else {
                    MDataResult.MFailure(Exception(body?.mensaje))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            MDataResult.MFailure(e)
        }
    }
}
