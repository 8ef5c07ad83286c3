/*
 * Fetches two store lists from a remote service and turns each outcome into an MDataResult. The
 * constructor URL is stored as urlExternal, and then an EndPoints client is built from
 * mRemoteClientExternal. Both fetch methods follow the same path: HTTP status, then the body's
 * status code, then its data. Exceptions are mapped to results rather than thrown.
 */
package com.renrotix.spsa.module.mbestmonth.data

import com.renrotix.spsa.module.mbestmonth.models.SPSAMakroStore
import com.renrotix.spsa.module.mbestmonth.models.SPSAStore
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import java.util.concurrent.CancellationException

class BestMonthRepository(url: String) : MBaseRemoteRepository() {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so urlExternal is
     * already set when apiClient below calls createService.
     */
    init {
        urlExternal = url
    }

    private val apiClient = mRemoteClientExternal.createService(EndPoints::class.java)

    /**
     * A non-2xx reply gives MFailure with DEFAULT_ERROR_MESSAGE. A body whose status is not
     * SUCCESS gives MFailure with the server's mensaje. Only a SUCCESS body gives MListSuccess.
     */
    suspend fun onGetStoreSPSA(): MDataResult<List<SPSAStore>> {
        return try {
            val response = apiClient.getStoreSPSA()
            if (response.isSuccessful) {

                val dataResponse = response.body()
                val status = dataResponse?.getStatusCode()

                if (dataResponse != null && status == MResponseStatus.SUCCESS) {
                    val dataNull = listOf<SPSAStore>()
                    // A SUCCESS body without data becomes an empty list instead of a failure.
                    val data = dataResponse.data ?: dataNull
                    MDataResult.MListSuccess(data)
                } else {
                    // If the body is null, the exception message is null too.
                    MDataResult.MFailure(Exception(dataResponse?.mensaje))
                }

            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            // Coroutine cancellation becomes MOther("Cancelado") instead of MFailure, so callers
            // can tell it apart from real errors.
            if (e is CancellationException) {
                MDataResult.MOther(message = "Cancelado")
            } else {
                MDataResult.MFailure(e)
            }
        }
    }

    /**
     * Same mapping as onGetStoreSPSA, applied to the second endpoint and its SPSAMakroStore items.
     */
    suspend fun getMakroStore(): MDataResult<List<SPSAMakroStore>> {
        return try {


            val response = apiClient.getMakroStore()
            if (response.isSuccessful) {

                val dataResponse = response.body()
                val status = dataResponse?.getStatusCode()

                if (dataResponse != null && status == MResponseStatus.SUCCESS) {
                    val dataNull = listOf<SPSAMakroStore>()
                    val data = dataResponse.data ?: dataNull
                    MDataResult.MListSuccess(data)
                } else {

                    MDataResult.MFailure(Exception(dataResponse?.mensaje))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                MDataResult.MOther(message = "Cancelado")
            } else {
                MDataResult.MFailure(e)
            }
        }
    }

}
