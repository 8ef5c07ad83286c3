package com.renrotix.v3.mcore.data.local

import android.content.Context
import android.content.res.AssetManager
import com.google.gson.Gson
import com.renrotix.v3.mcore.data.MDataInjection
import java.io.IOException
import java.io.InputStream

/**
 * Para la lectura de los archivos en la carpeta de AssetManager
 *
 * Without a context it reads the assets of the application MDataInjection was set up with.
 * */
open class AssetHelper(context: Context = MDataInjection.instance().renrotixApplication) {

    companion object {
        const val DEFAULT_ERROR_MESSAGE: String = "Ocurrió un error"
    }

    protected var assetManager: AssetManager = context.assets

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

    /**
     * The asset's JSON as an object of cls; null when the asset can't be opened or read.
     */
    @Throws(Exception::class)
    fun <T> convertJsonAssetToObject(jsonPath: String, cls: Class<T>): T? {
        val jsonFile = loadFileFromAssets(jsonPath) ?: return null

        val gson = Gson()
        return gson.fromJson(jsonFile, cls)
    }


}
