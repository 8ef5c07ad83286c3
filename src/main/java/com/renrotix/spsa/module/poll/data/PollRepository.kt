/*
 * Wraps the poll endpoints in suspend calls that report every outcome as an MDataResult instead of
 * throwing. Each method sends its request through the service built in init. An unsuccessful HTTP
 * response, a non-success status in the body or a thrown exception each becomes MFailure.
 * Validation and saving identify the user by the current session's document number.
 */
package com.renrotix.spsa.module.poll.data

import com.renrotix.spsa.module.poll.model.DataAnswersPoll
import com.renrotix.spsa.module.poll.model.QuestionsData
import com.renrotix.spsa.module.poll.model.ValidateData
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse
import org.json.JSONArray
import org.json.JSONObject

class PollRepository(url: String): MBaseRemoteRepository() {
	private val apiClient: MPollEndPoint;

	init {
		urlExternal = url
		apiClient = mRemoteClientExternal.createService(MPollEndPoint::class.java)
	}

	suspend fun onValidatePoll(): MDataResult<SPSARemoteResponse<ValidateData>?> {
		return try{
			val body = JSONObject()
			val user = currentSession()
			// With no session the value is null, and org.json's put then removes the key, so the
			// request carries no dni.
			body.put("dni", user?.num_doc)
			val response = apiClient.validatePoll(body.toRequestBody())
			if(!response.isSuccessful) {
				MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
			} else {
				val data = response.body()
				// A null body also ends up here, because a null status never equals the success
				// code; the failure's message is then null as well.
				if(data?.status != MResponseStatus.SUCCESS.code) {
					MDataResult.MFailure(Exception(data?.message))
				} else {
					// Returns the whole response envelope, whereas getDataPoll unwraps its data
					// field.
					MDataResult.MSuccess(data)
				}
			}
		} catch (e: Exception) {
			MDataResult.MFailure(e)
		}
	}

	suspend fun getDataPoll(): MDataResult<QuestionsData?> {
		return try{
			val response = apiClient.getDataPoll()
			if(!response.isSuccessful) {
				MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
			} else {
				val data = response.body()
				if(data?.status != MResponseStatus.SUCCESS.code) {
					MDataResult.MFailure(Exception(data?.message))
				} else {
					MDataResult.MSuccess(data.data)
				}
			}
		} catch (e: Exception) {
			MDataResult.MFailure(e)
		}
	}

	suspend fun onSavePoll(dataAnswer: List<DataAnswersPoll>): MDataResult<String?> {
		return try{
			val jsonArray = JSONArray()
			// Each answer becomes one object, kept in list order; an empty list still sends an
			// empty encuesta array.
			for(data in dataAnswer){
				val jsonObject = JSONObject()
				jsonObject.put("idpregunta", data.idpregunta)
				jsonObject.put("respuesta", data.respuesta)
				jsonArray.put(jsonObject)
			}
			val body = JSONObject()
			val user = currentSession()
			body.put("dni", user?.num_doc)
			body.put("encuesta", jsonArray)
			val response = apiClient.savePoll(body.toRequestBody())
			if(!response.isSuccessful) {
				MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
			} else {
				val data = response.body()
				if(data?.status != MResponseStatus.SUCCESS.code) {
					MDataResult.MFailure(Exception(data?.message))
				} else {
					// On success only the server's message is returned, not any payload.
					MDataResult.MSuccess(data.message)
				}
			}
		} catch (e: Exception) {
			MDataResult.MFailure(e)
		}
	}
}
