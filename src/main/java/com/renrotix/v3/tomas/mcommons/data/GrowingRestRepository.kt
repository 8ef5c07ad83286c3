/*
 * Fetches growth data from an external base URL with a suspending Retrofit call and wraps the
 * outcome in MDataResult. urlExternal is assigned before mRemoteClientExternal creates the
 * service, and any exception, HTTP error or non-success status becomes MFailure instead of
 * propagating.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.DataGrowing

class GrowingRestRepository(url: String): MBaseRemoteRepository() {

    private var apiClient: SPSAEndPoints
    
    init {
        urlExternal = url
        this.apiClient = mRemoteClientExternal.createService(SPSAEndPoints::class.java)
    }
    
    suspend fun getGrowingTomas(): MDataResult<DataGrowing> {
        return try {
            val growingResponse = apiClient.getGrowingTomas()
            if(growingResponse.isSuccessful){
                val body = growingResponse.body()
                val status = body?.status
                // A null body makes status null, which fails this comparison and yields MFailure
                // with a null message.
                if(status == MResponseStatus.SUCCESS.code){
                    MDataResult.MSuccess(body!!.data)
                } else{
                    MDataResult.MFailure(Exception(body?.message))
                }
            }else{
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        }catch (e: Exception){
            MDataResult.MFailure(e)
        }
    }
    
}
