/*
 * Fetches news categories, news lists and news detail, and records views and likes, by posting
 * JSON bodies to admin endpoints through a service built from SNewsEndPoints. Each method follows
 * the same path: it checks for an active session, builds a JSONObject from the caller's arguments
 * plus session and plan data, and sends it to the given path. It then maps the response into an
 * MDataResult. The result is a failure on an inactive session, a non-2xx HTTP reply, a body whose
 * status is not the success code, or any thrown exception.
 */
package com.renrotix.v3.modules.mnews.data

import com.renrotix.v3.mcore.data.callback.MDataResult
import com.renrotix.v3.mcore.data.extension.toRequestBody
import com.renrotix.v3.mcore.data.remote.repository.MBaseRemoteRepository
import com.renrotix.v3.mcore.data.remote.response.MResponseStatus
import org.json.JSONObject

class MNewAdminRepository(urlBase: String) : MBaseRemoteRepository() {

    /**
     * Kotlin runs init blocks and property initializers in textual order, so urlExternal is
     * already assigned when apiClient is created below; moving this block under apiClient would
     * reverse that order.
     */
    init {
        urlExternal = urlBase
    }

    private val apiClient = mRemoteClientExternal.createService(SNewsEndPoints::class.java)

    /**
     * urlAdmin is a relative path handed straight to the endpoint, so callers can point the same
     * request at another route.
     */
    suspend fun getCategory(urlAdmin: String = "adm_services/public/api/get_catnoticias"): MDataResult<List<MNewCategory>> {
        // No request is sent without an active session.
        if (!mIsActiveSession()) return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        return try {
            val jsonRequest = JSONObject()
            // If there is no current plan the value is null, and org.json's put with a null value
            // removes the key, so the body is sent without idempresa.
            jsonRequest.put("idempresa", mCurrentPlan()?.idempresa)
            val request = jsonRequest.toRequestBody()
            val response = apiClient.getNewCategory(urlAdmin, request)
            if (response.isSuccessful) {
                val data = response.body()
                val code = MResponseStatus.SUCCESS.code
                // A null body gives a null status, which never equals the success code, so it
                // becomes a failure; a successful reply with a null list becomes an empty list.
                if (data?.status == code) MDataResult.MListSuccess(data.data ?: emptyList())
                else MDataResult.MFailure(Exception(data?.mensaje))
            } else {
                // Reached for any HTTP code outside 200–299; the server's own message is not read
                // here.
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            // Network, serialization and request-building errors all surface as a failure carrying
            // the original exception.
            MDataResult.MFailure(e)
        }
    }

    suspend fun getNewAdmin(idCategory: Int, urlAdmin: String = "adm_services/public/api/get_noticias"): MDataResult<List<SNewEntity>> {
        if (!mIsActiveSession()) return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        return try {
            val jsonRequest = JSONObject()
            // The affiliate id sent is the session's num_doc; with no session it is null and the
            // key is dropped.
            jsonRequest.put("idafiliado", currentSession()?.num_doc)
            jsonRequest.put("idcatnoticia", idCategory)
            jsonRequest.put("idempresa", mCurrentPlan()?.idempresa)
            // idempresa and idplan both come from mCurrentPlan, so a missing plan drops both keys.
            jsonRequest.put("idplan", mCurrentPlan()?.idplan)
            val request = jsonRequest.toRequestBody()
            val response = apiClient.getNewAdmin(urlAdmin, request)
            if (response.isSuccessful) {
                val data = response.body()
                val code = MResponseStatus.SUCCESS.code
                if (data?.status == code) MDataResult.MListSuccess(data.data ?: emptyList())
                else MDataResult.MFailure(Exception(data?.mensaje))
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            MDataResult.MFailure(e)
        }
    }

    suspend fun sendViewNew(idNew: String, urlAdmin: String = "adm_services/public/api/view_noticia"): MDataResult<String> {
        if (!mIsActiveSession()) return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        return try {
            val jsonRequest = JSONObject()
            jsonRequest.put("idafiliado", currentSession()?.num_doc)
            jsonRequest.put("idnoticia", idNew)
            val request = jsonRequest.toRequestBody()
            val response = apiClient.sendViewNew(urlAdmin, request)
            if (response.isSuccessful) {
                val data = response.body()
                val code = MResponseStatus.SUCCESS.code
                // On success the value is the server's message, or an empty string when it is
                // null.
                if (data?.status == code) MDataResult.MSuccess(data.mensaje.orEmpty())
                else MDataResult.MFailure(Exception(data?.mensaje))
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            MDataResult.MFailure(e)
        }
    }

    suspend fun getDetailNew(idNew: String, urlAdmin: String = "adm_services/public/api/detalle_noticias"): MDataResult<SNewEntity> {
        if (!mIsActiveSession()) return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        return try {
            val jsonRequest = JSONObject()
            jsonRequest.put("idafiliado", currentSession()?.num_doc)
            jsonRequest.put("idnoticia", idNew)
            jsonRequest.put("idempresa", mCurrentPlan()?.idempresa)
            val request = jsonRequest.toRequestBody()
            val response = apiClient.getDetailNew(urlAdmin, request)
            if (response.isSuccessful) {
                val data = response.body()
                val code = MResponseStatus.SUCCESS.code
                // Unlike the list methods, no empty default is substituted here, so the success
                // value is whatever data the body holds.
                if (data?.status == code) MDataResult.MSuccess(data.data)
                else MDataResult.MFailure(Exception(data?.mensaje))
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            MDataResult.MFailure(e)
        }
    }

    /**
     * Sends the same body shape as sendViewNew: affiliate id and news id only, with no company or
     * plan.
     */
    suspend fun sendLikeNew(idNew: String, urlAdmin: String = "adm_services/public/api/like_noticia"): MDataResult<String> {
        if (!mIsActiveSession()) return MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
        return try {
            val jsonRequest = JSONObject()
            jsonRequest.put("idafiliado", currentSession()?.num_doc)
            jsonRequest.put("idnoticia", idNew)
            val request = jsonRequest.toRequestBody()
            val response = apiClient.sendLikeNew(urlAdmin, request)
            if (response.isSuccessful) {
                val data = response.body()
                val code = MResponseStatus.SUCCESS.code
                if (data?.status == code) MDataResult.MSuccess(data.mensaje.orEmpty())
                else MDataResult.MFailure(Exception(data?.mensaje))
            } else {
                MDataResult.MFailure(Exception(DEFAULT_ERROR_MESSAGE))
            }
        } catch (e: Exception) {
            MDataResult.MFailure(e)
        }
    }
}
