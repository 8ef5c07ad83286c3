/*
 * Fetches profile data for the signed-in user. The menu and the dependents come through suspend
 * calls on the main client, while the affiliate record and the photo upload use a service built on
 * the external client. Each call checks mIsActiveSession and fails without a request when there is
 * no session. The suspend calls wrap every outcome in MDataResult and catch exceptions, while
 * mAffiliate reports through an MDataCallBack once Retrofit's enqueued call completes. mAffiliate
 * and updatePhoto both assign urlExternal before building their service, so that field holds
 * whichever URL was set last.
 */
package com.renrotix.v3.modules.mprofile.data

import android.graphics.BitmapFactory
import com.renrotix.v3.mcore.data.callback.MDataCallBack
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.extension.mEncodeBase64
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MRemoteDataResponse
import com.renrotix.v3.mcore.domain.model.MAffiliate
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

class MProfileRepository : MBaseRemoteRepository() {

    /**
     * Built once per repository from the main client and shared by menu and dependents.
     */
    private val apiClient = mRemoteClient.createService(MProfileEndPoint::class.java)

    suspend fun menu(): MDataResult<List<MProfileMenu>> {
        if (!mIsActiveSession()) {
            return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }
        val numDoc = currentSession()?.num_doc.toString()
        // Without a current plan, both the company and plan ids fall back to -1 and are still
        // sent. For example, with no plan the call is mMenu(numDoc, -1, -1, ...).
        val empresa = mCurrentPlan()?.idempresa ?: -1
        val idPlan = mCurrentPlan()?.idplan ?: -1

        return try {
            val response = apiClient.mMenu(
                numDoc,
                empresa,
                idPlan,
                securityParameters()
            )

            // Two levels decide the result: first the HTTP status via isSuccessful, then the
            // status field in the body, which must be 200. For example, HTTP 200 with a body
            // status of 401 becomes MFailure carrying the body's mensaje.
            if (response.isSuccessful) {
                val data = response.body()

                if (data?.status == 200) {
                    // A null data list still counts as success and is delivered as an empty list.
                    MDataResult.MListSuccess(data.data ?: listOf())
                } else {
                    MDataResult.MFailure(Exception(data?.mensaje ?: ""))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            // Any exception from the call is returned as MFailure rather than thrown, so callers
            // only need to inspect the result.
            MDataResult.MFailure(e)
        }
    }

    suspend fun dependents(): MDataResult<List<MDependent>> {
        if (!mIsActiveSession()) {
            return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }
        val numDoc = currentSession()?.num_doc.toString()

        return try {
            val response = apiClient.mDependents(
                numDoc,
                securityParameters()
            )

            if (response.isSuccessful) {
                val data = response.body()

                // Same two-level check as menu. Only the document number is sent, with no company
                // or plan.
                if (data?.status == 200) {
                    MDataResult.MListSuccess(data.data ?: listOf())
                } else {
                    MDataResult.MFailure(Exception(data?.mensaje ?: ""))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            MDataResult.MFailure(e)
        }
    }

    @Throws(ServiceException::class)
    fun mAffiliate(url: String, callback: MDataCallBack?) {
        urlExternal = url
        val service = mRemoteClientExternal.createService(MProfileEndPoint::class.java)
        if (mIsActiveSession()) {
            val docNumber = currentSession()?.num_doc.toString()
            service.mAffiliate(docNumber, securityParameters())
                .enqueue(object : Callback<MRemoteDataResponse<MAffiliate>> {
                    override fun onFailure(call: Call<MRemoteDataResponse<MAffiliate>>?, t: Throwable?) {
                        // No call, or a cancelled one, is not reported
                        if (call?.isCanceled != false) return
                        callback?.onDataError(ServiceException(t?.message))
                    }

                    override fun onResponse(call: Call<MRemoteDataResponse<MAffiliate>>?, response: Response<MRemoteDataResponse<MAffiliate>>?) {
                        // A null response is reported here, and the apply block below is then
                        // skipped, so the callback hears of it only once.
                        if (response == null) callback?.onDataError(ServiceException())

                        response?.apply {
                            if (isSuccessful) {
                                val result = body()
                                // isSuccessful() here is the response body's own check, separate
                                // from the HTTP check on Retrofit's Response.
                                if (result != null && result.isSuccessful()) {
                                    val data = result.data
                                    // Only the first affiliate is delivered. An empty or missing
                                    // list is reported as an error.
                                    if (data != null && data.isNotEmpty()) {
                                        callback?.onDataSuccess(data[0])
                                    } else {
                                        callback?.onDataError(ServiceException())
                                    }
                                } else {
                                    // The body's mensaje is passed on. It is null when the body
                                    // itself is missing.
                                    callback?.onDataError(ServiceException(result?.mensaje))
                                }
                            } else {
                                callback?.onDataError(ServiceException())
                            }
                        }
                    }
                })
        } else {
            callback?.onDataError(ServiceException())
        }
    }

    suspend fun updatePhoto(url: String, file: File): MDataResult<Any?> {
        urlExternal = url
        return if (mIsActiveSession()) {
            try {
                // BitmapFactory.decodeFile returns null when the file cannot be decoded as an
                // image.
                val imgBtmp = BitmapFactory.decodeFile(file.absolutePath)
                val service = mRemoteClientExternal.createService(MProfileEndPoint::class.java)

                val data = JSONObject()
                data.put("idafiliado", currentSession()?.num_doc)
                data.put("nombre_archivo", file.name)
                // The image travels inline as Base64 text inside the JSON, together with the
                // session document number and the file name.
                data.put("archivo", imgBtmp.mEncodeBase64())

                val body = data.toRequestBody()

                with(service.mUpdatePhoto(body)) {
                    if (isSuccessful) {
                        // Inside with, body() is the Response's body method, not the local request
                        // body. The success result carries its data, which may be null.
                        MDataResult.MSuccess(body()?.data)
                    } else {
                        MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
                    }
                }
            } catch (e: Exception) {
                MDataResult.MFailure(e)
            }
        } else {
            MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }
    }
}
