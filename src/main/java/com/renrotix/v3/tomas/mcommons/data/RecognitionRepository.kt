/*
 * Wraps the remote recognition endpoints in suspend functions that each return an MDataResult
 * instead of throwing. Every method follows the same path: build a JSON body from its arguments,
 * often adding the affiliate's num_doc from currentSession(), then call the matching apiClient
 * method and map the answer. A non-2xx HTTP response becomes MFailure with DEFAULT_ERROR_MESSAGE.
 * A body whose status differs from the SUCCESS code becomes MFailure with the server message.
 * Otherwise the method returns the data, the message or the whole envelope. Exceptions are caught,
 * and some methods turn a CancellationException into MOther("Cancelado").
 */
package com.renrotix.v3.tomas.mcommons.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import com.renrotix.v3.tomas.mcommons.model.SPSAAffiliateData
import com.renrotix.v3.tomas.mcommons.model.SPSABadWord
import com.renrotix.v3.tomas.mcommons.model.SPSACategories
import com.renrotix.v3.tomas.mcommons.model.SPSAComment
import com.renrotix.v3.tomas.mcommons.model.SPSAPillar
import com.renrotix.v3.tomas.mcommons.model.SPSARecognition
import com.renrotix.v3.tomas.mcommons.model.SPSASearchSAC
import com.renrotix.v3.tomas.mcommons.model.SPSMyAwardsData

import java.util.concurrent.CancellationException

import org.json.JSONObject

import okhttp3.RequestBody

/**
 * Takes the base URL for the remote service and holds a single endpoint client, built once in
 * init, which all the request methods share.
 */
class RecognitionRepository(
    url : String
) : MBaseRemoteRepository() {

    /**
     * Built from SPSAEndPoints through mRemoteClientExternal; every request in this class goes
     * through this one instance.
     */
    private val apiClient : SPSAEndPoints
    init {
        // urlExternal is set from the constructor argument before createService runs on the next
        // step, so the two assignments keep this order.
        urlExternal = url
        this.apiClient = mRemoteClientExternal.createService(
            SPSAEndPoints::class.java
        )
    }

    suspend fun getPillars(
    ) : MDataResult<out List<SPSAPillar>> {
        return try {
            val response = apiClient.getPillars()
            if (response.isSuccessful) {
                val entity = response.body()
                // A missing body leaves entity?.status null, which fails this check and yields
                // MFailure whose Exception message is null.
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    // A successful status with null data still counts as success and gives an
                    // empty list, so callers cannot tell "no data" from "empty data".
                    MDataResult.MListSuccess(entity.data ?: listOf())
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                // Reached for any non-2xx HTTP code; the body and its message are not read in this
                // case.
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            // Catches network and parsing errors and, because this method has no separate branch
            // for CancellationException, coroutine cancellation as well, returning them all as
            // MFailure.
            MDataResult.MFailure(e)
        }
    }

    suspend fun getMyAwards(
    ) : MDataResult<SPSMyAwardsData?> {
        return try {
            val objectRequest : JSONObject = JSONObject()
            // With no session, num_doc is null, and org.json's put with a null value removes the
            // key, so "idafiliado" is left out of the body rather than sent as null.
            objectRequest.put("idafiliado" , currentSession()?.num_doc)
            val requestBody : RequestBody = objectRequest.toRequestBody()
            val response = apiClient.getMyAwards(requestBody)
            if (response.isSuccessful) {
                val entity = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    // entity.data may still be null here, which is why the result type is
                    // SPSMyAwardsData?.
                    MDataResult.MSuccess(entity.data)
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            MDataResult.MFailure(e)
        }
    }

    suspend fun getRecognition(
        page : Int
    ) : MDataResult<out List<SPSARecognition>> {
        return try {
            val objectRequest : JSONObject = JSONObject()
            objectRequest.put("idafiliado" , currentSession()?.num_doc)
            // The page number is sent unchanged under "pagina"; no range check is made, so 0 or
            // negative values go to the server as they are.
            objectRequest.put("pagina" , page)
            val requestBody : RequestBody = objectRequest.toRequestBody()
            val response = apiClient.getRecognition(requestBody)
            if (response.isSuccessful) {
                val entity = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MListSuccess(entity.data ?: listOf())
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            MDataResult.MFailure(e)
        }
    }

    suspend fun setLikeRecognition(
        idRecognition : String
    ) : MDataResult<String> {
        return try {
            val objectRequest : JSONObject = JSONObject()
            objectRequest.put("idafiliado" , currentSession()?.num_doc)
            objectRequest.put("idreconocimiento" , idRecognition)
            val requestBody : RequestBody = objectRequest.toRequestBody()
            val response = apiClient.setLikeRecognition(requestBody)
            if (response.isSuccessful) {
                val entity = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    // On success the result carries the server's message text, not any data
                    // object.
                    MDataResult.MSuccess(entity.message)
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            MDataResult.MFailure(e)
        }
    }

    suspend fun setCommentary(
        idRecognition : String,
        commentary : String
    ) : MDataResult<SPSARemoteResponse<SPSAComment>> {
        return try {
            val objectRequest : JSONObject = JSONObject()
            objectRequest.put("idafiliado" , currentSession()?.num_doc)
            // currentSession() is called again for each field; with no session, "nombres" is
            // dropped by put(null).
            objectRequest.put("nombres" , currentSession()?.nombres)
            // String templates print null as text, so "Perez" and "Soto" give "Perez Soto", while
            // a missing session sends "null null" instead of dropping the key.
            objectRequest.put("apellidos" , "${currentSession()?.ape_paterno} ${currentSession()?.ape_materno}")
            objectRequest.put("idreconocimiento" , idRecognition)
            objectRequest.put("comentario" , commentary)
            val requestBody : RequestBody = objectRequest.toRequestBody()
            val response  = apiClient.setCommentary(requestBody)
            if (response.isSuccessful) {
                val entity  = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    // Returns the whole response envelope, so the caller receives status and
                    // message together with the SPSAComment.
                    MDataResult.MSuccess(entity!!)
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            MDataResult.MFailure(e)
        }
    }

    suspend fun deleteCommentary(
        idCommentary : String
    ) : MDataResult<String> {
        return try {
            val objectRequest : JSONObject = JSONObject()
            // Only the comment id is sent; unlike the other writes, no affiliate id from the
            // session is added.
            objectRequest.put("idcomentario" , idCommentary)
            val requestBody : RequestBody = objectRequest.toRequestBody()
            val response = apiClient.deleteCommentary(requestBody)
            if (response.isSuccessful) {
                val entity = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(entity.message)
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            MDataResult.MFailure(e)
        }
    }

    suspend fun searchCollaborators(
        query : String
    ) : MDataResult<out List<SPSAAffiliateData>> {
        return try {

            val objectRequest : JSONObject = JSONObject()
            // The query string is sent as given, including an empty string.
            objectRequest.put("query" , query)
            val requestBody : RequestBody = objectRequest.toRequestBody()
            val response = apiClient.getCollaborators(requestBody)
            if (response.isSuccessful) {
                val entity = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MListSuccess(entity.data ?: listOf())
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            // A cancelled call, for example when a newer search replaces it, returns
            // MOther("Cancelado") so the caller can tell it apart from a real failure.
            if (e is CancellationException) {
                MDataResult.MOther("Cancelado")
            } else {
                MDataResult.MFailure(e)
            }
        }
    }

    suspend fun searchStoresAreasCollaborator(
        query : String,
        type : Int,
        page : Int
    ) : MDataResult<SPSASearchSAC?> {
        return try {
            val objectRequest : JSONObject = JSONObject()
            objectRequest.put("query" , query)
            // type and page are passed through as integers under "tipo" and "pagina"; their
            // allowed values are not checked here.
            objectRequest.put("tipo" , type)
            objectRequest.put("pagina" , page)
            val requestBody : RequestBody = objectRequest.toRequestBody()
            val response = apiClient.getStoresAreasCollaborator(requestBody)
            if (response.isSuccessful) {
                val entity = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    // The success value may be null when the server sends a SUCCESS status with no
                    // data.
                    MDataResult.MSuccess(entity.data)
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            if (e is CancellationException) {
                MDataResult.MOther("Cancelado")
            } else {
                MDataResult.MFailure(e)
            }
        }
    }

    suspend fun getBadWords(
    ) : MDataResult<out List<SPSABadWord>> {
        return try {

            // No request body; the list is fetched as a whole.
            val response = apiClient.getBadWords()
            if (response.isSuccessful) {
                val entity = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    // Same empty-list fallback as the other list results when data is null.
                    MDataResult.MListSuccess(entity.data ?: listOf())
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            // Handled like the search methods: cancellation maps to MOther rather than MFailure.
            if (e is CancellationException) {
                MDataResult.MOther("Cancelado")
            } else {
                MDataResult.MFailure(e)
            }
        }
    }

    suspend fun getCategories(
    ) : MDataResult<SPSACategories?> {
        return try {
            // Single object result, unlike the list-returning methods.
            val response = apiClient.getCategories()
            if (response.isSuccessful) {
                val entity = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    MDataResult.MSuccess(entity.data)
                } else {
                    MDataResult.MFailure(Exception(entity?.message))
                }
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }

        } catch (e : Exception) {
            if (e is CancellationException) {
                MDataResult.MOther("Cancelado")
            } else {
                MDataResult.MFailure(e)
            }
        }
    }

    suspend fun sendRecognition(
        data : JSONObject
    ) : MDataResult<String> {
        return try {
            // Changes the caller's JSONObject in place and overwrites any existing "from_".
            // Because toString() is called on a nullable value, a missing session sends the text
            // "null" here instead of dropping the key.
            data.put("from_" , currentSession()?.num_doc.toString())
            val requestBody : RequestBody = data.toRequestBody()
            val response = apiClient.sendRecognition(requestBody)
            if (response.isSuccessful) {
                val entity = response.body()
                if (entity?.status == MResponseStatus.SUCCESS.code) {
                    // Only the server's message is returned on success.
                    MDataResult.MSuccess(entity.message)
                } else {
                    MDataResult.MFailure(
                        Exception(entity?.message)
                    )
                }
            } else {
                MDataResult.MFailure(
                    Exception(DEFAULT_ERROR_MESSAGE)
                )
            }

        } catch (e : Exception) {
            // As in the earlier write methods, any exception, cancellation included, becomes
            // MFailure.
            MDataResult.MFailure(e)
        }
    }

}
