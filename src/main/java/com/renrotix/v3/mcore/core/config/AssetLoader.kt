/*
 * Reads an asset file as UTF-8 text and parses it into a JSONObject, turning any read or parse
 * failure into a plain Exception.
 */
package com.renrotix.v3.mcore.core.config

import android.content.Context

import org.json.JSONObject

class AssetLoader(val context: Context, private val fileName: String) {

    fun loadJson(): JSONObject {
        try {
            return JSONObject(loadJsonFromAsset())
        } catch (e: Exception) {
            // The message names appConfig.json whatever fileName is, and embeds the cause's text.
            throw Exception("Error loading appConfig.json file ! e: {$e}")
        }
    }

    private fun loadJsonFromAsset(): String {

        var json: String

        val inputStream = context.assets.open(fileName)
        val size = inputStream.available()
        val buffer = ByteArray(size)
        inputStream.read(buffer)
        inputStream.close()
        json = String(buffer, Charsets.UTF_8)

        return json
    }
}
