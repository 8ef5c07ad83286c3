package com.renrotix.v3.mmedia.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import com.renrotix.v3.mcore.data.MDataInjection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Picture files of the app, kept in its own pictures folder. Uses the application that
 * MDataInjection was set up with.
 */
object MMediaHelper {

    /** The longer side of a reduced picture, in pixels. */
    const val MAX_SIDE = 800
    const val JPEG_QUALITY = 75

    private val context: Context
        get() = MDataInjection.instance().renrotixApplication

    /**
     * A JPEG copy of the picture at uri whose longer side is at most MAX_SIDE pixels; null when the
     * picture can't be read or the copy can't be written.
     */
    fun getReducedBitmapFile(uri: Uri?): File? {
        if (uri == null) return null
        val bitmap = MBitmapHelper.getBitmapResolver(context, uri) ?: return null
        val scale = minOf(1f, MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height))
        val reduced = if (scale < 1f) {
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
        } else {
            bitmap
        }
        return try {
            val file = createPictureFile("REDUCED_")
            FileOutputStream(file).use { reduced.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, it) }
            file
        } catch (e: IOException) {
            null
        }
    }

    /**
     * A new empty file for a profile photo (for the camera's EXTRA_OUTPUT, through the app's
     * FileProvider).
     */
    @Throws(IOException::class)
    fun createLocalProfilePicture(): File = createPictureFile("PROFILE_")

    @Throws(IOException::class)
    private fun createPictureFile(prefix: String): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
        if (!dir.exists() && !dir.mkdirs()) {
            throw IOException("Can't create $dir")
        }
        return File.createTempFile("${prefix}${timeStamp}_", ".jpg", dir)
    }
}
