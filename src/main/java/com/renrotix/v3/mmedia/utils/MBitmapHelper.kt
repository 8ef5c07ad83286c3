/*
 * Decodes an image behind a content Uri into a Bitmap, using ImageDecoder on Android Q and later
 * and the older MediaStore call on earlier versions.
 */
package com.renrotix.v3.mmedia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import java.io.IOException

object MBitmapHelper {

    fun getBitmapResolver(context: Context,imageUri: Uri): Bitmap? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val source = ImageDecoder.createSource(context.contentResolver,imageUri)
            try {
                ImageDecoder.decodeBitmap(source)
            } catch (e: IOException) {
                null
            }
        } else {
            try {
                MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
            } catch (e: IOException) {
                null
            }
        }
    }

}
