/*
 * Wraps a set of JSON POST endpoints behind suspend functions that each return an MDataResult
 * instead of throwing. Every call follows the same path: build a JSONObject, turn it into a
 * request body with toRequestBody, call the matching EndPoints method through apiClient, then map
 * the outcome. An HTTP error becomes DEFAULT_ERROR_MESSAGE, a body whose status does not equal
 * MResponseStatus.SUCCESS.code becomes the server message, and a thrown exception becomes
 * MFailure, or MOther when it is a cancellation. Methods without a dni parameter read the document
 * number from currentSession(), so a session must exist for them to send one.
 */
package com.renrotix.spsa.module.olimpiadas.data

import com.renrotix.spsa.module.olimpiadas.model.DataStageQuestions
import com.renrotix.spsa.module.olimpiadas.model.InfoUser
import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser
import com.renrotix.spsa.module.olimpiadas.model.ResultStages
import com.renrotix.spsa.module.olimpiadas.model.RulesData
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.spsa.module.olimpiadas.model.ValidateRegister
import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.data.SPSARemoteResponse
import java.util.concurrent.CancellationException
import org.json.JSONObject

/**
 * Takes the base address of the olympiad service; every request below goes through the single
 * apiClient built from mRemoteClientExternal.
 */
class OlympiadRepository(url: String) : MBaseRemoteRepository() {

    /**
     * Kotlin runs init blocks and property initializers in the order they are written, so
     * urlExternal is assigned before apiClient is created below; moving this block after apiClient
     * would reverse that order.
     */
    init {
        urlExternal = url
    }

    /**
     * Built once per repository instance and shared by every method, so each call reuses the same
     * Retrofit service.
     */
    private val apiClient: EndPoints = mRemoteClientExternal.createService(EndPoints::class.java)

    /**
     * Returns the whole response wrapper rather than only its data, so the caller can read status,
     * message and data together.
     */
    suspend fun onValidateRegistry(dni: String): MDataResult<SPSARemoteResponse<ValidateRegister>> {
        return try {
            val jsonRequest = JSONObject().apply {
                put("dni", dni)
            }.toRequestBody()

            // Any exception from here on, including network errors and JSON building, is caught at
            // the bottom and turned into a result value.
            val response = apiClient.onValidateRegistry(jsonRequest)

            // isSuccessful covers HTTP 2xx only; on other codes the body is not read and the
            // caller gets the generic DEFAULT_ERROR_MESSAGE.
            if (response.isSuccessful) {
                val remoteResponse = response.body()
                // toInt() makes the status comparable with the numeric success code; if that
                // conversion throws, the catch below turns it into MFailure like any other
                // exception.
                if (remoteResponse != null && remoteResponse.status.toInt() == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse)
                } else {
                    // When the body is null, the failure carries a null message, because the safe
                    // call yields null rather than throwing.
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (exception: Exception) {
            // The java.util.concurrent CancellationException is the type thrown when a coroutine
            // is cancelled, so a cancelled call ends as MOther("Cancelado") and callers can tell
            // it apart from a real error.
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * Unwraps the response and returns only its data field on success.
     */
    suspend fun getAffiliateInformation(dni: String): MDataResult<InfoUser>{
        return try {
            val jsonRequest = JSONObject().apply {
                put("dni", dni)
            }.toRequestBody()

            val response = apiClient.getAffiliateInformation(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status.toInt() == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse.data)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * Sends the form fields under Spanish JSON keys and returns the server's message text on
     * success, not any data payload.
     */
    suspend fun onRegistryOlympiad(dni: String, names: String, format: String, store: String, section: String, position: String, telephone: String, mail: String): MDataResult<String>{
        return try {
            val jsonRequest = JSONObject().apply {
                put("dni", dni)
                put("nombres", names)
                put("formato", format)
                put("tienda", store)
                put("seccion", section)
                put("puesto", position)
                put("telefono", telephone)
                put("correo", mail)
            }.toRequestBody()

            val response = apiClient.onRegistryOlympiad(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status.toInt() == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse.message)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * Takes no argument; the dni comes from the current session.
     */
    suspend fun onValidateInscription(): MDataResult<SPSARemoteResponse<InscriptionUser>>{
        return try {
            val jsonRequest = JSONObject().apply {
                // With no session the value is null, and org.json's put with a null value removes
                // the key, so the request goes out without a dni field.
                put("dni", currentSession()?.num_doc)
            }.toRequestBody()

            val response = apiClient.onValidateInscription(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status.toInt() == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * Here status is compared directly, without toInt(), unlike the methods above.
     */
    suspend fun onUpdateAvatar(avatar: Int): MDataResult<String>{
        return try {
            val jsonRequest = JSONObject().apply {
                put("dni", currentSession()?.num_doc)
                // avatar is sent as a JSON number, and only the server's message comes back on
                // success.
                put("avatar", avatar)
            }.toRequestBody()

            val response = apiClient.onUpdateAvatar(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse.message)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * The dni parameter is sent under the key idafiliado, not dni.
     */
    suspend fun onGetStage(dni: String): MDataResult<List<Stages>>{
        return try{
            val jsonRequest = JSONObject().apply {
                put("idafiliado", dni)
            }.toRequestBody()

            val response = apiClient.onGetStage(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status == MResponseStatus.SUCCESS.code) {
                    // A successful response with null data becomes an empty list, so callers of
                    // MListSuccess never receive null; for example, a status matching SUCCESS.code
                    // with no data yields MListSuccess(emptyList).
                    MDataResult.MListSuccess(remoteResponse.data ?: listOf())
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * The same session-independent pattern as the others; the caller supplies both the dni and the
     * game id.
     */
    suspend fun onGetStageQuestions(dni: String, idjuego: Int): MDataResult<DataStageQuestions>{
        return try{
            val jsonRequest = JSONObject().apply {
                put("dni", dni)
                put("idjuego", idjuego)
            }.toRequestBody()

            val response = apiClient.onGetStageQuestions(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse.data)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * Each answer is posted on its own. The keys differ from the parameter names: dni goes as
     * idafiliado, idjuego as idjuegop and correcta as is_correct. tiempo and puntaje are passed
     * through unchanged.
     */
    suspend fun onSaveQuestion(dni: String, idsede: Int, idjuego: Int, idpregunta: Int, idrespuesta: Int, correcta: Int, tiempo: Int, puntaje: Int): MDataResult<String>{
        return try {
            val jsonRequest = JSONObject().apply {
                put("idafiliado", dni)
                put("idsede", idsede)
                put("idjuegop", idjuego)
                put("idpregunta", idpregunta)
                put("idrespuesta", idrespuesta)
                put("is_correct", correcta)
                put("tiempo", tiempo)
                put("puntaje", puntaje)
            }.toRequestBody()

            val response = apiClient.saveQuestion(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse.message)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    suspend fun onGetResult(dni: String, idformato: Int): MDataResult<ResultStages>{
        return try{
            val jsonRequest = JSONObject().apply {
                put("idafiliado", dni)
                // The idformato argument is sent under the key idsede, the same key onSaveQuestion
                // uses for its idsede argument.
                put("idsede", idformato)
            }.toRequestBody()

            val response = apiClient.getResult(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse.data)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * The only request with no body, so no JSONObject is built; the rest of the mapping is the
     * same as in the other methods.
     */
    suspend fun onGetRules(): MDataResult<RulesData>{
        return try{
            val response = apiClient.getRules()

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse.data)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * Both this and onValidateCode send the session's document number as num_doc and the operating
     * system from mAppInfo as a string under so. On success, the message text is returned.
     */
    suspend fun onGetCode(): MDataResult<String> {
        return try {
            val jsonRequest = JSONObject().apply {
                put("num_doc", currentSession()?.num_doc)
                put("so", mAppInfo.os.toString())
            }.toRequestBody()

            val response = apiClient.getCode(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse.message)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }

    /**
     * Sends the user-entered code along with the same num_doc and so fields that onGetCode uses. A
     * status other than SUCCESS.code ends as MFailure carrying the server's message. For example,
     * an HTTP 200 reply whose body has a non-success status and message "X" yields
     * MFailure(Exception("X")).
     */
    suspend fun onValidateCode(code: String): MDataResult<String> {
        return try {
            val jsonRequest = JSONObject().apply {
                put("num_doc", currentSession()?.num_doc)
                put("codigo", code)
                put("so", mAppInfo.os.toString())
            }.toRequestBody()

            val response = apiClient.validateCode(jsonRequest)

            if (response.isSuccessful) {
                val remoteResponse = response.body()
                if (remoteResponse != null && remoteResponse.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(remoteResponse.message)
                } else {
                    MDataResult.MFailure(Exception(remoteResponse?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (exception: Exception) {
            if (exception is CancellationException) MDataResult.MOther("Cancelado") else MDataResult.MFailure(exception)
        }
    }
}
