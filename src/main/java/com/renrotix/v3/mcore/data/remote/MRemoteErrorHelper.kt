/*
 * Turns a failed Retrofit response into a string: the error body re-serialized as JSON, or its
 * code and message when the body is missing or not JSON.
 */
package com.renrotix.v3.mcore.data.remote

import org.json.JSONObject
import retrofit2.Response

object MRemoteErrorHelper {
    fun process(response: Response<*>): String {
        var json: JSONObject? = null
        try {
            json = JSONObject(response.errorBody()?.string().orEmpty())
        } catch (ex: Throwable) {
        }
        return json?.toString() ?: "code :${response.code()} message : ${response.message()}"
    }
}
