package com.renrotix.v3.mcore.data.helpers

import com.google.gson.Gson
import org.json.JSONObject

/**
 * JSON conversions for the values kept in shared preferences.
 */
object GsonHelper {

    private val gson = Gson()

    fun generateJSONObject(value: Any): JSONObject = JSONObject(gson.toJson(value))

    /** Gives null for an empty or missing value. */
    fun <T> convertJsonToClass(json: String, cls: Class<T>): T? =
        if (json.isBlank()) null else gson.fromJson(json, cls)
}
