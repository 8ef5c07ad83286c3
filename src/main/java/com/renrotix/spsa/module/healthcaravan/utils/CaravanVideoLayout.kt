/*
 * Custom FrameLayout that inflates a web view layout and, when loadWidget is called, plays a
 * YouTube video by loading an HTML page with an embed iframe. The iframe's video id comes from the
 * file's path. Nothing is loaded until loadWidget runs, and each call stores the new entity and
 * reloads the page.
 */
package com.renrotix.spsa.module.healthcaravan.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout

import com.renrotix.spsa.module.healthcaravan.R
import com.renrotix.v3.mcoreui.ui.extensions.mLoadData
import com.renrotix.v3.mcoreui.ui.extensions.mSettingsDefault
import com.renrotix.v3.mcoreui.ui.extensions.mWebViewClient
import com.renrotix.v3.mcoreui.ui.widget.MWebView
import com.renrotix.v3.tomas.mcommons.model.SPSACaravanFile

class CaravanVideoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating into this makes the layout's views children, so the findViewById call in
        // loadWidget can find the web view.
        inflate(context, R.layout.caravan_video_layout, this)
    }

    /* variables */
    private var mSPSACaravanFile = SPSACaravanFile()

    fun loadWidget(entity: SPSACaravanFile) {
        /* cargar variables */
        mSPSACaravanFile = entity

        /* reprodutor de video */
        findViewById<MWebView>(R.id.wvVideo).apply {
            this.mSettingsDefault()
            settings.setDisplayZoomControls(false)

            /* html con video de youtube */
            val iframe =
                "<html><body><iframe src=\"https://www.youtube.com/embed/${TextUtils.htmlEncode(mSPSACaravanFile.path.toString())}\" width=\"100%\" height=\"100%\" frameborder=\"0\" allowfullscreen></iframe></body></html>"
            this.mLoadData(iframe)

            /* cliente del webview */
            this.mWebViewClient(context)
        }
    }
}
