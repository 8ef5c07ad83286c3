package com.renrotix.v3.mcoreui.commons.media

import android.view.View
import android.widget.ImageView
import java.io.File

/**
 * Loads pictures from the network or from files into image views.
 */
interface ImageLoader {

    fun loadImage(mImageView: ImageView?, imageUrl: String?)

    fun loadImage(imageView: ImageView, file: File)

    /** Shows placeholder while loading, error when it fails and fallback when there is no url. */
    fun loadImage(imageView: ImageView, placeholder: Int, error: Int, fallback: Int, url: String?)

    /** The progress view shows until the picture is in or the load failed. */
    fun loadImageLoading(mImageView: ImageView?, progressBar: View?, imageUrl: String?)

    fun loadImageLoading(imageView: ImageView, progress: View, file: File)
}
