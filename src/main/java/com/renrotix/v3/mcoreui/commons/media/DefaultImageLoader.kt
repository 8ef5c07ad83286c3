package com.renrotix.v3.mcoreui.commons.media

import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.File

/**
 * The ImageLoader of the app, on Picasso.
 */
class DefaultImageLoader : ImageLoader {

    override fun loadImage(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) return
        Picasso.get().load(url).into(imageView)
    }

    override fun loadImage(imageView: ImageView, file: File) {
        Picasso.get().load(file).into(imageView)
    }

    override fun loadImage(imageView: ImageView, placeholder: Int, error: Int, fallback: Int, url: String?) {
        if (url.isNullOrBlank()) {
            imageView.setImageResource(fallback)
            return
        }
        Picasso.get().load(url).placeholder(placeholder).error(error).into(imageView)
    }

    override fun loadImageLoading(imageView: ImageView, progress: View, url: String?) {
        if (url.isNullOrBlank()) {
            progress.visibility = View.GONE
            return
        }
        progress.visibility = View.VISIBLE
        Picasso.get().load(url).into(imageView, object : Callback {
            override fun onSuccess() {
                progress.visibility = View.GONE
            }

            override fun onError(e: Exception?) {
                progress.visibility = View.GONE
            }
        })
    }
}
