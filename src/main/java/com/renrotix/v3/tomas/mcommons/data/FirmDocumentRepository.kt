/*
 * Fetches a single SPSAFirmDocument from a remote endpoint and returns it as an MDataResult. The
 * client is created against the url given to the constructor. A non-2xx reply becomes a failure
 * with DEFAULT_ERROR_MESSAGE, and a non-success status becomes a failure with the server's
 * message. Any thrown exception is returned as MFailure.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.callback.MDataResult.MFailure
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.SPSAFirmDocument

class FirmDocumentRepository(url: String): MBaseRemoteRepository() {

    // The external URL must be set before the client service is created
    init {
        urlExternal = url
    }

    private var apiClient: SPSAEndPoints = mRemoteClientExternal.createService(SPSAEndPoints::class.java)

    suspend fun getFirmDocument(): MDataResult<SPSAFirmDocument> {
        return try {
            val response = apiClient.getFirmDocument()
            if (response.isSuccessful) {
                val httpResponse = response.body()
                if(httpResponse?.status == MResponseStatus.SUCCESS.code) {
                    // A success status with null data throws here, and the catch returns it as
                    // MFailure.
                    return MDataResult.MSuccess(httpResponse!!.data!!)
                }
                MFailure(Exception(httpResponse?.message))
            } else {
                MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        }catch (exception: Exception){
            MFailure(exception)
        }
    }
}
