package com.renrotix.v3.mcore.data.local

import android.content.res.AssetManager
import com.google.gson.Gson
import com.renrotix.v3.mcore.data.MDataInjection
import java.io.IOException
import java.io.InputStream

/**
 * Para la lectura de los archivos en la carpeta de AssetManager
 * */
abstract class MLocalResourcesInteractor {

    companion object {
        const val DEFAULT_ERROR_MESSAGE: String = "Ocurrió un error"
    }

    /**
     * Read from the application when the object is created, so MDataInjection must be set up
     * before any subclass is built.
     */
    protected var assetManager: AssetManager = MDataInjection.instance().renrotixApplication.assets

    private fun loadFileFromAssets(path: String): String? {
        return try {
            val inputStream: InputStream = assetManager.open(path)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    @Throws(Exception::class)
    fun <T> loadJsonFromAssets(jsonPath: String, cls: Class<T>): T {
        // Null when the asset cannot be opened or read, and Gson returns null for null input, so
        // the result can be null.
        val jsonFile = loadFileFromAssets(jsonPath)

        val gson = Gson()
        return gson.fromJson(jsonFile, cls)
    }


}
