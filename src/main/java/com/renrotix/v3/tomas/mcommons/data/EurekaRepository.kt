/*
 * Calls a set of remote endpoints for ideas, categories, projects, a data store and voting, and
 * turns each HTTP response into an MDataResult. Every method follows the same path. A non-2xx
 * reply becomes a failure with DEFAULT_ERROR_MESSAGE. A body whose status differs from
 * MResponseStatus.SUCCESS.code becomes a failure carrying the server's message. Otherwise the
 * payload is returned. Any exception thrown along the way is caught and returned as MFailure
 * instead of propagating. The project and vote calls also add the current session's num_doc to the
 * request body.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.callback.MDataResult.MFailure
import com.renrotix.v3.mcore.data.callback.MDataResult.MListSuccess
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.SPSEUCategory
import com.renrotix.v3.tomas.mcommons.model.SPSEUDataStore
import com.renrotix.v3.tomas.mcommons.model.SPSEUProject
import com.renrotix.v3.tomas.mcommons.model.SPSEureka
import org.json.JSONObject
import retrofit2.Response

class EurekaRepository(url: String) :MBaseRemoteRepository(){

    // The external URL must be set before the client service is created
    init {
        urlExternal = url
    }
    /**
     * Kotlin runs initializers in declaration order, so placing this after the init block means
     * urlExternal already holds the constructor url here. All methods share this one client.
     */
    private var apiClient: SPSAEndPoints = mRemoteClientExternal.createService(SPSAEndPoints::class.java)

    suspend fun getEureka() : MDataResult<SPSEureka> {
        return try {
            val response = apiClient.getEureka()
            if (response.isSuccessful) {
                val httpResponse = response.body()
                // A null body makes this comparison false, so the method falls through to a
                // failure whose exception message is null.
                if(httpResponse?.status == MResponseStatus.SUCCESS.code) {
                    // If the status is SUCCESS but data is null, the !! throws and the catch below
                    // turns it into MFailure.
                    return MDataResult.MSuccess(httpResponse!!.data!!)
                }
                return MFailure(
                    Exception(
                        httpResponse?.message
                    )
                )
            }
            else {
                // Non-2xx replies ignore any error body and always report DEFAULT_ERROR_MESSAGE.
                MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        }catch (exception: Exception){
            // Catching Exception broadly means network, parsing and null-assertion errors all
            // become MFailure rather than reaching the caller.
            MFailure(exception)
        }
    }
    suspend fun getStore() : MDataResult<SPSEUDataStore>{
        return try {
            val response = apiClient.getStoreEureka()
            if (response.isSuccessful) {
                val httpResponse = response.body()
                if(httpResponse?.status == MResponseStatus.SUCCESS.code) {
                    return MDataResult.MSuccess(httpResponse!!.data!!)
                } 
                MFailure(Exception(httpResponse?.message))
            }
            else {
               MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        }catch (exception: Exception){
            MFailure(exception)
        }
    }
    suspend fun getCategory() : MDataResult<List<SPSEUCategory>>{
        return try {
            val response = apiClient.getCategoryEureka()
            if (response.isSuccessful) {
                val httpResponse = response.body()
                if(httpResponse?.status == MResponseStatus.SUCCESS.code) {
                    // Unlike getEureka and getStore, a missing data list is treated as an empty
                    // success rather than a failure.
                    return MListSuccess(httpResponse!!.data?: listOf())
                }
                MFailure(Exception(httpResponse?.message))
            }
            else {
                MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        }catch (exception: Exception){
            MFailure(exception)
        }
    }
    suspend fun registerIdea(data :JSONObject): MDataResult<String>{
       return try {
            val body  = data.toRequestBody()
            val response = apiClient.registerIdea(body)
            if (response.isSuccessful) {
                val httpResponse = response.body()
                if(httpResponse?.status == MResponseStatus.SUCCESS.code) {
                    // Success here carries the server's message text, not a data payload.
                    return MDataResult.MSuccess(httpResponse!!.message)
                }
                MFailure(Exception(httpResponse?.message))
            }
            else {
               MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        }catch (exception: Exception){
            MFailure(exception)
        }
    }

    suspend fun getProjects(idCategoria: String) : MDataResult<List<SPSEUProject>>{
        return try {
            // With no current session, num_doc is null, and org.json's put with a null value
            // leaves idafiliado out of the body.
            val data = JSONObject().apply {
                put("idcategoria",idCategoria)
                put("idafiliado",currentSession()?.num_doc)
            }
            val body = data.toRequestBody()
            val response = apiClient.getProjectEureka(body)
            if (response.isSuccessful){
                val httpResponse = response.body()
                if (httpResponse?.status == MResponseStatus.SUCCESS.code){
                    // As in getCategory, a null list becomes an empty success.
                    return MListSuccess(httpResponse!!.data?: listOf())
                }
                MFailure(Exception(httpResponse?.message))
            }else{
                MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        }catch (exception: Exception){
            MFailure(exception)
        }
    }

    suspend fun voteProjectEureka(idIdea: String) : MDataResult<String>{
        return try {
            val data = JSONObject().apply {
                put("ididea",idIdea)
                put("idafiliado",currentSession()?.num_doc)
            }
            val body = data.toRequestBody()
            val response = apiClient.voteProjectEureka(body)
            if (response.isSuccessful){
                val httpResponse = response.body()
                if (httpResponse?.status == MResponseStatus.SUCCESS.code){
                    // As in registerIdea, the vote result is reported only through the response
                    // message.
                    return MDataResult.MSuccess(httpResponse!!.message)
                }
                MFailure(Exception(httpResponse?.message))
            }else{
                MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        }catch (exception: Exception){
            MFailure(exception)
        }
    }
}
