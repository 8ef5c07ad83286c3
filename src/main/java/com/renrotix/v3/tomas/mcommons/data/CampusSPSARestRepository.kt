/*
 * Wraps a set of remote endpoints in suspend calls that each return an MDataResult instead of
 * throwing. The init block assigns urlExternal on the base repository and then builds the
 * SPSAEndPoints client from mRemoteClientExternal. Every call takes the same path: make the HTTP
 * call, check HTTP success, then compare the body's status with MResponseStatus.SUCCESS.code. A
 * match yields a success, and anything else becomes a failure carrying the server's message. The
 * two calls that send a body build it as JSON from the current session's num_doc.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MObjectResponse
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.CampusSPSA
import com.renrotix.v3.tomas.mcommons.model.SPSACapamania
import com.renrotix.v3.tomas.mcommons.model.SPSAMesh
import com.renrotix.v3.tomas.mcommons.model.SPSAMeshDetail
import com.renrotix.v3.tomas.mcommons.model.SPSAWeconnect
import org.json.JSONObject

class CampusSPSARestRepository(url: String): MBaseRemoteRepository() {

    /**
     * Built once in init and shared by all six calls; it is never rebuilt if the URL changes.
     */
    private val apiClient: SPSAEndPoints

    init {
        // Assigned before createService on the next line, inside the same init block.
        this.urlExternal = url
        apiClient = mRemoteClientExternal.createService(SPSAEndPoints::class.java)
    }

    suspend fun getCampus(): MDataResult<CampusSPSA?>{
        return try{
            val response = apiClient.getCampus()
            // isSuccessful covers only the HTTP code, so a 2xx reply can still be a failure by its
            // body status.
            if(response.isSuccessful){
                // Valida el status dentro del cuerpo
                val body = response.body()
                // A null body gives a null status, which never equals the success code. The result
                // is then MFailure with an Exception whose message is null.
                val status = body?.status
                if (status == MResponseStatus.SUCCESS.code) {
                    // A body whose status matches but whose data is null still yields
                    // MSuccess(null), which the nullable result type allows.
                    MDataResult.MSuccess(body?.data)
                } else {
                    MDataResult.MFailure(Exception(body?.message))
                }
            }
            else{
                // For non-2xx replies, the server's error body is ignored and
                // DEFAULT_ERROR_MESSAGE is used instead.
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (ex: Exception){
            // Exceptions thrown by the call or the body conversion are returned as MFailure rather
            // than propagated to the caller.
            MDataResult.MFailure(ex)
        }
    }

    /**
     * Same status handling as getCampus, but for the SPSAWeconnect payload.
     */
    suspend fun getWeconnect(): MDataResult<SPSAWeconnect?>{
        return try{
            val response = apiClient.getWeconnect()
            if(response.isSuccessful){
                // Valida el status dentro del cuerpo
                val body = response.body()
                val status = body?.status
                if (status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(body?.data)
                } else {
                    MDataResult.MFailure(Exception(body?.message))
                }
            }
            else{
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (ex: Exception){
            MDataResult.MFailure(ex)
        }
    }

    /**
     * Same status handling as getCampus, but for the SPSACapamania payload.
     */
    suspend fun getCapamania(): MDataResult<SPSACapamania?>{
        return try{
            val response = apiClient.getCapamania()
            if(response.isSuccessful){
                // Valida el status dentro del cuerpo
                val body = response.body()
                val status = body?.status
                if (status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(body?.data)
                } else {
                    MDataResult.MFailure(Exception(body?.message))
                }
            }
            else{
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (ex: Exception){
            MDataResult.MFailure(ex)
        }
    }

    /**
     * Same status handling as getCampus, but for the SPSAMesh payload.
     */
    suspend fun getMesh(): MDataResult<SPSAMesh?>{
        return try{
            val response = apiClient.getMesh()
            if(response.isSuccessful){
                // Valida el status dentro del cuerpo
                val body = response.body()
                val status = body?.status
                if (status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(body?.data)
                } else {
                    MDataResult.MFailure(Exception(body?.message))
                }
            }
            else{
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (ex: Exception){
            MDataResult.MFailure(ex)
        }
    }

    suspend fun getMeshDetail(): MDataResult<SPSAMeshDetail?>{
        return try{
            val requestBody: JSONObject = JSONObject()
            val session = this.currentSession()
            // With no session, num_doc is null, and org.json's put with a null value drops the
            // key. The request body then becomes {} with no dni field.
            requestBody.put("dni", session?.num_doc)
            val response = apiClient.getMeshDetail(requestBody.toRequestBody())
            if(response.isSuccessful){
                // Valida el status dentro del cuerpo
                val body = response.body()
                val status = body?.status
                if (status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(body?.data)
                } else {
                    MDataResult.MFailure(Exception(body?.message))
                }
            }
            else{
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (ex: Exception){
            MDataResult.MFailure(ex)
        }
    }

    suspend fun sendMesh(email: String?, commentary: String?): MDataResult<String?>{
        return try{
            val requestBody: JSONObject = JSONObject()
            val session = this.currentSession()
            requestBody.put("dni", session?.num_doc)
            // A null email or commentary is likewise omitted from the JSON rather than sent as
            // null.
            requestBody.put("correo", email)
            requestBody.put("comentario", commentary)
            val response = apiClient.sendMesh(requestBody.toRequestBody())
            if(response.isSuccessful){
                // Valida el status dentro del cuerpo
                val body = response.body()
                val status = body?.status
                if (status == MResponseStatus.SUCCESS.code) {
                    // Unlike the other calls, this one reads mensaje on both branches, so the
                    // success value is the server's message text, not a data payload.
                    MDataResult.MSuccess(body?.mensaje)
                } else {
                    MDataResult.MFailure(Exception(body?.mensaje))
                }
            }
            else{
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (ex: Exception){
            MDataResult.MFailure(ex)
        }
    }

}
