/*
 * Fetches a list of birthdays and sends an email address to the setEmailBirthday endpoint, through
 * a service created in the constructor from the given URL. Both suspend methods turn the HTTP
 * reply and its status code into an MDataResult and return thrown exceptions as failures.
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.callback.MDataResult.MFailure
import com.renrotix.v3.mcore.data.callback.MDataResult.MListSuccess
import com.renrotix.v3.mcore.data.callback.MDataResult.MSuccess
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.CelebrateBirthday

class CelebrateBirthdayRestRepository(url: String): MBaseRemoteRepository() {

    private val apiClient: SPSAEndPoints

    init {
        urlExternal = url
        apiClient = mRemoteClientExternal.createService(SPSAEndPoints::class.java)
    }

    suspend fun getBirthday(): MDataResult<List<CelebrateBirthday>> {
        return try {
            val response = apiClient.getBirthday()
            if(response.isSuccessful) {
                val remoteResponse = response.body()
                when(remoteResponse?.status) {
                    // A success with no data yields an empty list, so callers never receive null
                    // here. On failure the message is read from the mensaje field rather than
                    // message.
                    MResponseStatus.SUCCESS.code -> MListSuccess<CelebrateBirthday>(
                        (remoteResponse.data ?: mutableListOf()) as MutableList<CelebrateBirthday>
                    )
                    else -> MFailure(Exception(remoteResponse?.mensaje))
                }
            } else MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }catch (e: Exception) {
            MFailure(e)
        }
    }

    suspend fun setEmailBirthday(email: String): MDataResult<String> {
        return try {
            val response = apiClient.setEmailBirthday(email)
            if(response.isSuccessful) {
                val remoteResponse = response.body()
                when(remoteResponse?.status) {
                    // A success with no message becomes an empty string, which fits the non-null
                    // String result type.
                    MResponseStatus.SUCCESS.code -> MSuccess(remoteResponse.message.orEmpty())
                    else -> MFailure(Exception(remoteResponse?.message))
                }
            } else MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        }catch (e: Exception) {
            MFailure(e)
        }
    }
}
