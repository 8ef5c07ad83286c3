package com.renrotix.v3.mcore.data.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

//Request body
private val FMEDIATYPE_JSON: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()

/**
 * [RequestBody] with content type json
 * @receiver [JSONObject]
 * @return [RequestBody]
 */
fun JSONObject.toRequestBody(): RequestBody =
        this.toString().toRequestBody(FMEDIATYPE_JSON)

/**
 * jsonobject merge
 * @param jsonObject JSONObject
 * @return JSONObject
 */
fun JSONObject.merge(jsonObject: JSONObject): JSONObject {
    // Keys from the argument overwrite equal keys in the receiver, which is changed in place.
    for (key in jsonObject.keys()) {
        this.put(key.toString(), jsonObject.opt(key))
    }
    // The receiver itself is returned, so merging makes no copy.
    return this
}


//Base64
/**
 * file base64 encoder
 * @receiver File
 * @return String
 */
fun File.mEncodeBase64(): String =
        Base64.encodeToString(readBytes(), Base64.NO_WRAP)

/**
 * bitmap base64 encoder
 * @receiver [Bitmap]
 * @param path String
 * @param size Int
 * @param quality Int
 * @param compressFormat Bitmap.CompressFormat
 * @return String
 */
fun Bitmap.mEncodeBase64(
        path: String,
        size: Int = 1024,
        quality: Int = 80,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
): String =
        BitmapFactory.decodeFile(path)?.mEncodeBase64(size, quality, compressFormat) ?: ""

/**
 * bitmap base64 encoder
 * @receiver [Bitmap]
 * @param size Int
 * @param quality Int
 * @param compressFormat Bitmap.CompressFormat
 * @return String
 */
fun Bitmap.mEncodeBase64(
        size: Int = 1024,
        quality: Int = 80,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
): String =
        ByteArrayOutputStream().run {
            // Only bitmaps at least size wide are scaled, to size wide with height kept in proportion.
            // For example, 2000×1000 with size 1024 becomes 1024×512. PNG ignores quality.
            mScaleByWidth(size).compress(compressFormat, quality, this)
            // DEFAULT wraps lines every 76 characters, unlike the NO_WRAP file encoder.
            Base64.encodeToString(toByteArray(), Base64.DEFAULT)
        }

/**
 * bitmap scale
 * @receiver [Bitmap]
 * @param size Int
 * @param filter Boolean
 * @return [Bitmap]
 */
fun Bitmap.mScaleByWidth(size: Int = 1240, filter: Boolean = false): Bitmap =
        takeIf { it.width >= size }?.let {
            Bitmap.createScaledBitmap(it, size, (it.height.toLong() * size / it.width).toInt().coerceAtLeast(1), filter)
        }
                ?: this
