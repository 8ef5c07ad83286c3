/*
 * Calls the poll endpoints of SPSAEndPoints and turns every outcome into an MDataResult, so no
 * method throws. Each method builds its request, awaits the suspend call and maps it in the same
 * way. A 2xx response whose body status equals MResponseStatus.SUCCESS.code succeeds. Any other
 * status fails with the body's message. A non-2xx response fails with DEFAULT_ERROR_MESSAGE, and a
 * thrown exception is wrapped as it is.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.extension.merge
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.NetvivInfo
import com.renrotix.v3.tomas.mcommons.model.PollDetail
import org.json.JSONObject
import retrofit2.Response

/**
 *  Repositorio Rest para encuestas.
 */
class NetvivRestRepository(url: String): MBaseRemoteRepository() {

    private var apiClient: SPSAEndPoints
    init {
        this.urlExternal = url
        // The service is created from the inherited external client once, after urlExternal has
        // been set from the constructor argument.
        apiClient = mRemoteClientExternal.createService(SPSAEndPoints::class.java)
    }

    suspend fun getNetviv(): MDataResult<List<NetvivInfo>> = try {
        val response = apiClient.getNetviv()
        when {
            response.isSuccessful -> {
                val body = response.body()
                // A null body fails the status check and gives a failure whose message is null. A
                // success with null data is turned into an empty list.
                if (body?.status == MResponseStatus.SUCCESS.code) MDataResult.MListSuccess(body.data ?: listOf())
                else MDataResult.MFailure(Exception(body?.message))
            }
            else -> MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }
    } catch (e: Exception) { MDataResult.MFailure(e) }


    suspend fun getNetvivPoll(idPoll: String): MDataResult<PollDetail> = try {
        val json = defaultParams()
        json.put("idencuesta",idPoll)
        val response = apiClient.getNetvivPoll(json.toRequestBody())
        when {
            response.isSuccessful -> {
                val body = response.body()
                // Here body.data is passed on without an empty default, unlike in getNetviv.
                if (body?.status == MResponseStatus.SUCCESS.code) MDataResult.MSuccess(body.data)
                else MDataResult.MFailure(Exception(body?.message))
            }
            else -> MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }
    } catch (e: Exception) { MDataResult.MFailure(e) }


    suspend fun saveNetvivPoll(jsonObject: JSONObject): MDataResult<String> = try {
        // The caller's fields and the defaultParams fields go into one body. How merge settles a
        // key found in both decides which value is sent.
        val body = jsonObject.merge(defaultParams()).toRequestBody()
        val response = apiClient.saveNetvivPoll(body)
        when {
            response.isSuccessful -> {
                val dataResponse = response.body()
                // The result on success is the server's message string, not a data payload.
                if(dataResponse?.status == MResponseStatus.SUCCESS.code) MDataResult.MSuccess(dataResponse.message)
                else MDataResult.MFailure(Exception(dataResponse?.message))
            }
            else -> MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }
    } catch (e: Exception) { MDataResult.MFailure(e) }


    suspend fun saveNetvivViewVideo(idPoll: String, idVideo: String ): MDataResult<String> = try {
        val json = defaultParams()
        json.put("idencuesta",idPoll)
        // Both ids are added to the base fields, so the request carries idafiliado, so, idencuesta
        // and idvideo.
        json.put("idvideo",idVideo)
        val body = json.toRequestBody()
        val response = apiClient.saveNetvivViewVideo(body)
        when {
            response.isSuccessful -> {
                val dataResponse = response.body()
                if(dataResponse?.status == MResponseStatus.SUCCESS.code) MDataResult.MSuccess(dataResponse.message)
                else MDataResult.MFailure(Exception(dataResponse?.message))
            }
            else -> MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }
    } catch (e: Exception) { MDataResult.MFailure(e) }


    /**
     * These base fields go into every request except getNetviv. With no session, org.json's put
     * with a null value removes idafiliado, so that key is not sent at all.
     */
    private fun defaultParams(): JSONObject = JSONObject().apply {
        put("idafiliado",currentSession()?.num_doc)
        put("so",mAppInfo.os)
    }
}
