package com.renrotix.v3.mcoreui.commons.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Environment
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Makes a small JPEG copy of a photo, for showing it or sending it.
 */
class ImageCompression(private val context: Context) {

    companion object {
        const val MAX_WIDTH = 816
        const val MAX_HEIGHT = 612
        const val QUALITY = 80
    }

    /**
     * Writes a copy of the image at most MAX_WIDTH by MAX_HEIGHT (keeping its proportions, turned
     * upright as its EXIF data says) and returns the copy's path. A file that can't be read or
     * written gives the original path back.
     */
    fun compressImage(imagePath: String): String {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        val width = options.outWidth
        val height = options.outHeight
        if (width <= 0 || height <= 0) return imagePath

        var sampleSize = 1
        while (width / (sampleSize * 2) >= MAX_WIDTH || height / (sampleSize * 2) >= MAX_HEIGHT) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        val decoded = BitmapFactory.decodeFile(imagePath, options) ?: return imagePath

        val scale = minOf(1f, MAX_WIDTH.toFloat() / decoded.width, MAX_HEIGHT.toFloat() / decoded.height)
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        matrix.postRotate(rotationOf(imagePath))
        val bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)

        return try {
            val file = outputFile(imagePath)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            file.absolutePath
        } catch (e: IOException) {
            imagePath
        }
    }

    private fun rotationOf(imagePath: String): Float = try {
        when (ExifInterface(imagePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } catch (e: IOException) {
        0f
    }

    private fun outputFile(imagePath: String): File {
        val base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val dir = File(base, "thumbnails").apply { mkdirs() }
        return File(dir, File(imagePath).nameWithoutExtension + "_thumb.jpg")
    }
}
