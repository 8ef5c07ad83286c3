/*
 * Builds the FeatureView list from a JSON asset file as a Callable. call() loads the file through
 * AssetLoader, reads the "ui" array and maps each object to a FeatureView in order. It throws when
 * loading fails or the array is null or empty. Results accumulate in the features field, so
 * calling twice on one instance appends a second copy of every entry.
 */
package com.renrotix.v3.mcore.core.config

import android.content.Context

import com.renrotix.v3.mcore.core.features.FeatureView

import java.util.concurrent.Callable

import org.json.JSONArray
import org.json.JSONObject

class AppConfigProcess(val context: Context, private val appConfigFile: String) : Callable<List<FeatureView>> {

    val assetLoader: AssetLoader
    val features: MutableList<FeatureView> = mutableListOf()
    var configJSONObject: JSONObject? = null
    var jsonArray: JSONArray? = null

    companion object {
        val CONFIG_UI: String = "ui"
        val FEATUREVIEW_NAME: String = "name"
        val FEATUREVIEW_ID: String = "id"
        val FEATUREVIEW_FUNCTIONALITY: String = "functionality"
        val FEATUREVIEW_PATH: String = "path"
    }

    init {
        assetLoader = AssetLoader(context, appConfigFile)
    }

    override fun call(): List<FeatureView> {

        try {
            this.configJSONObject = assetLoader.loadJson()
        } catch (e: Exception) {
            // Rewraps any loading failure, keeping only its message and dropping the original
            // cause.
            throw Exception(e.message)
        }

        this.jsonArray = this.configJSONObject?.getJSONArray(CONFIG_UI)
        if (this.jsonArray == null) throw Exception("UI param is null !")

        val itemsCount = this.jsonArray?.length() ?: 0
        if (itemsCount <= 0) throw Exception("Feature list is empty !")

        (0..(itemsCount - 1)).forEach {
            features.add(featureViewByJSONObject(jsonArray!!.getJSONObject(it)))
        }
        return features
    }

    /**
     * Each entry needs string name, id and path plus an integer-convertible functionality, or
     * org.json throws; the fifth argument is always an empty string.
     */
    private fun featureViewByJSONObject(jsonObject: JSONObject) =
            FeatureView(
                jsonObject.getString(FEATUREVIEW_NAME),
                jsonObject.getString(FEATUREVIEW_ID),
                jsonObject.getInt(FEATUREVIEW_FUNCTIONALITY),
                jsonObject.getString(FEATUREVIEW_PATH),
                ""
            )
}
