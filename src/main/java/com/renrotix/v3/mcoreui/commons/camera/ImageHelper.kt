package com.renrotix.v3.mcoreui.commons.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class ImageHelper {

    /**
     * Decodes the image file scaled down (by a whole factor) to about the target size, such as an
     * ImageView's width and height; a size of 0 (a view not laid out yet) keeps the full size.
     * Null when there is no path or the file is not an image.
     */
    fun bitmapByPath(targetWidth: Int, targetHeight: Int, path: String?): Bitmap? {
        if (path.isNullOrEmpty()) return null

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) return null

        var scaleFactor = 1
        if (targetWidth > 0 && targetHeight > 0) {
            scaleFactor = maxOf(1, minOf(options.outWidth / targetWidth, options.outHeight / targetHeight))
        }

        options.inJustDecodeBounds = false
        options.inSampleSize = scaleFactor
        return BitmapFactory.decodeFile(path, options)
    }
}
