/*
 * Extension functions set up a WebView: they load an HTML string as UTF-8 text, show a loading
 * view while a page loads, and install settings and WebViewClients that intercept link navigation.
 * Both client variants return true from shouldOverrideUrlLoading, so the WebView does not load
 * intercepted URLs itself. mWebViewClient passes each URL to handleUri, which shows a short Toast
 * if that step throws. Calling mSettingsDefault and mWebViewClient on the same view keeps only the
 * client that was set last.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

/**
 * [WebView.mLoadData] Loads the given HTML as utf-8 text.
 *
 * @param data: String
 */
inline fun WebView.mLoadData(data: String) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
{
    this.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
}
else
{
    this.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
}

/**
 * [WebView.mWebChromeClient] Handling initial view, and end time show view load.
 *
 * @param viewLoad View?
 */
inline fun WebView.mWebChromeClient(viewLoad: View?)
{
    this.webChromeClient = object : WebChromeClient()
    {
        override fun onProgressChanged(view: WebView?, newProgress: Int)
        {
            // Each progress callback first shows the view again if it is gone, then hides it at
            // 100; for example, 40 makes it visible and 100 makes it gone.
            if (viewLoad != null && viewLoad.visibility == View.GONE)
            {
                viewLoad.visibility = View.VISIBLE
            }
            if (newProgress == 100)
            {
                viewLoad?.visibility = View.GONE
            }
        }
    }
}

/**
 * [WebView.mSettingsDefault]
 */
inline fun WebView.mSettingsDefault()
{
    this.settings.loadWithOverviewMode = true
    this.settings.useWideViewPort = true
    this.settings.javaScriptEnabled = true
    this.settings.defaultTextEncodingName = "utf-8"
    this.settings.setSupportZoom(true)
    this.settings.setBuiltInZoomControls(true)
    this.settings.displayZoomControls = true
    this.webViewClient = object : WebViewClient()
    {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
        {
            // Returning true means clicked links stay on the current page, because nothing else
            // handles them here.
            return true // then it is not handled by default action
        }

        @Override
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
        {
            return true
        }
    }
}

/**
 * [WebView.mWebViewClient]
 *
 * @param context
 */
fun WebView.mWebViewClient(context: Context)
{
    this.webViewClient = object : WebViewClient()
    {
        @Override
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
        {
            return handleUri(url, context)
        }


        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean
        {
            // On API N and later, the URL comes from the request and follows the same path as the
            // String overload.
            val uri: String = request.url.toString()
            return handleUri(uri, context)
        }

    }
}

private fun handleUri(uri: String, context: Context): Boolean
{
    try
    {
        val intent = Intent()
        intent.mOpenWebPage(uri, context)

    }
    catch (e: Exception)
    {
        e.printStackTrace()
        Toast.makeText(context, "Próximamente", Toast.LENGTH_SHORT).show()
    }
    // This returns true whether or not the Intent step threw, so the WebView never loads the URL
    // itself.
    return true
}
