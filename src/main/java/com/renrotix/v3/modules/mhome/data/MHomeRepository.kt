/*
 * Fetches the main and secondary menus through suspend Retrofit calls and turns the HTTP status,
 * the body's status code and any exception from the call into an MDataResult. Both methods first
 * check for an active session. They then read the document number and the current plan's company
 * and plan ids and send them with the inherited security parameters.
 */
package com.renrotix.v3.modules.mhome.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.exception.ServiceException
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.mcore.domain.model.MFunctionality

class MHomeRepository: MBaseRemoteRepository() {

    /**
     * Created once per repository from the inherited remote client.
     */
    private val apiClient = mRemoteClient.createService(MHomeEndPoint::class.java)

    suspend fun features(): MDataResult<List<MFunctionality>> {
        // Without a session nothing is sent, and the default message is returned as a failure.
        if(!mIsActiveSession()) {
            return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }
        val _numDoc = currentSession()?.num_doc
        val _idEmpresa= mCurrentPlan()?.idempresa?.toString()
        val _idPlan = mCurrentPlan()?.idplan?.toString()
        try {

            val _mResponse = apiClient.mFeatures(_numDoc, _idEmpresa, _idPlan, securityParameters())
            if(_mResponse.isSuccessful) {
                _mResponse.body()?.let {
                    when(it.getStatusCode()) {
                        MResponseStatus.SUCCESS -> {
                            // A success status with null or empty data is still reported as a
                            // failure carrying the server message, unlike healthFeatures, which
                            // returns an empty list.
                            if(!it.data.isNullOrEmpty()) {
                                return MDataResult.MListSuccess(it.data)
                            } else {
                                return MDataResult.MFailure(Exception(it.mensaje))
                            }
                        }
                        MResponseStatus.UNAUTHORIZED -> {
                            return MDataResult.MUnAuthorized(Exception(it.mensaje))
                        }
                        else -> return MDataResult.MFailure(Exception(it.mensaje))
                    }
                }
                // Reached only when the body is null, so the exception carries no message.
                return MDataResult.MFailure(Exception(_mResponse.body()?.mensaje))
            } else {
                return  MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            // Network and parsing errors thrown by the call become a failure holding the original
            // exception.
            return MDataResult.MFailure(e)

        }
    }

    suspend fun healthFeatures(functionality: Int): MDataResult<List<MFunctionality>> {
        if(!mIsActiveSession()) {
            return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }
        val _numDoc = currentSession()?.num_doc
        val _idEmpresa= mCurrentPlan()?.idempresa?.toString()
        val _idPlan = mCurrentPlan()?.idplan?.toString()
        try {

            val _funcId = functionality.toString()
            val _mResponse = apiClient.mHealthFeatures(_numDoc, _idEmpresa, _idPlan, _funcId, securityParameters())
            if(_mResponse.isSuccessful) {
                _mResponse.body()?.let {
                    // Compares the raw status number with the enum codes instead of going through
                    // getStatusCode.
                    when(it.status) {
                        MResponseStatus.SUCCESS.code -> {
                            return MDataResult.MListSuccess(it.data ?: emptyList())
                        }
                        MResponseStatus.UNAUTHORIZED.code -> {
                            // The unauthorized result wraps a ServiceException, so the server
                            // message is not passed on.
                            return MDataResult.MUnAuthorized(ServiceException())
                        }
                        else -> return MDataResult.MFailure(Exception(it.mensaje))
                    }
                }
                return MDataResult.MFailure(Exception(_mResponse.body()?.mensaje))
            } else {
                return  MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            return MDataResult.MFailure(e)
        }
    }

}
