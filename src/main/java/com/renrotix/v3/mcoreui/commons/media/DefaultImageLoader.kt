/*
 * Every load goes through one shared Picasso, built on the first call from a view's application
 * context and kept in the companion. Null or blank urls are dealt with before Picasso is asked:
 * the load is skipped, a fallback image is shown, or the progress view is hidden. The progress
 * overloads share loadLoading, which shows the view and hides it again on either callback.
 */
package com.renrotix.v3.mcoreui.commons.media

import android.view.View
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.io.File

/**
 * The ImageLoader of the app, on Picasso.
 */
class DefaultImageLoader : ImageLoader {

    companion object {
        /**
         * Null until the first load and then kept for the process; it is built from the
         * application context, so this static field holds no activity.
         */
        private var picasso: Picasso? = null

        /** One Picasso for the app, built on the application's context. */
        private fun picasso(view: View): Picasso =
            picasso ?: Picasso.Builder(view.context.applicationContext).build().also { picasso = it }
    }

    override fun loadImage(mImageView: ImageView?, imageUrl: String?) {
        if (mImageView == null || imageUrl.isNullOrBlank()) return
        picasso(mImageView).load(imageUrl).into(mImageView)
    }

    override fun loadImage(imageView: ImageView, file: File) {
        picasso(imageView).load(file).into(imageView)
    }

    override fun loadImage(imageView: ImageView, placeholder: Int, error: Int, fallback: Int, url: String?) {
        if (url.isNullOrBlank()) {
            // With no url the fallback is shown at once, without the placeholder and without any
            // request.
            imageView.setImageResource(fallback)
            return
        }
        picasso(imageView).load(url).placeholder(placeholder).error(error).into(imageView)
    }

    override fun loadImageLoading(mImageView: ImageView?, progressBar: View?, imageUrl: String?) {
        if (mImageView == null || imageUrl.isNullOrBlank()) {
            // Hiding the progress view here keeps a spinner from staying up when nothing will
            // load.
            progressBar?.visibility = View.GONE
            return
        }
        loadLoading(mImageView, progressBar, picasso(mImageView).load(imageUrl))
    }

    override fun loadImageLoading(imageView: ImageView, progress: View, file: File) {
        loadLoading(imageView, progress, picasso(imageView).load(file))
    }

    private fun loadLoading(imageView: ImageView, progress: View?, request: RequestCreator) {
        progress?.visibility = View.VISIBLE
        // Success and failure both hide the progress view.
        request.into(imageView, object : Callback {
            override fun onSuccess() {
                progress?.visibility = View.GONE
            }

            override fun onError(e: Exception?) {
                progress?.visibility = View.GONE
            }
        })
    }
}
