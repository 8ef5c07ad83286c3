/*
 * Base activity that shows a static HTML page in a WebView, at an address built from the
 * application's API URL. onCreate must run before anything else: it sets the layout, casts the
 * Application and stores its apiURL, and renderInfo and tracker both read these. Subclasses call
 * renderInfo with a relative path and may call enableBackButton, whose up arrow is routed to the
 * back action.
 */
package com.renrotix.v3.mcoreui.commons.ui

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.analytics.MTracker
import com.renrotix.v3.mcoreui.commons.R
import androidx.appcompat.app.AppCompatActivity

abstract class MDetailsWebViewActivity : AppCompatActivity() {

	lateinit var renrotixApplication: RenrotixApplication
	lateinit var whiteLabelPath: String
	protected val STATIC_DATA_PATH = "static_data/"

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_detail_web_view)
		// The cast throws ClassCastException if the app's Application class is not a
		// RenrotixApplication.
		renrotixApplication = application as RenrotixApplication
		whiteLabelPath = renrotixApplication.apiURL
	}

	protected fun renderInfo(contentHtmlPath: String) {
		// Plain concatenation adds no separator, so whiteLabelPath must end with "/"; for example,
		// a base ending in "/" plus "terms.html" gives base + "static_data/terms.html".
		val contentPath = "$whiteLabelPath$STATIC_DATA_PATH$contentHtmlPath"
		Log.v("CONSOLE", "contentPath " + contentPath)
		findViewById<WebView>(R.id.webViewDetail).loadUrl(contentPath)
	}

	protected fun enableBackButton() {
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
		supportActionBar?.setDisplayShowHomeEnabled(true)
	}

	/**
	 * Valid only after onCreate has set renrotixApplication.
	 */
	protected fun tracker(): MTracker {
		return renrotixApplication.mTracker
	}

	/**
	 * Up navigation behaves the same as back; returning true marks it as handled.
	 */
	override fun onSupportNavigateUp(): Boolean {
		onBackPressed()
		return true
	}

	protected open fun viewName(): String {
		return DEFAULT_VIEW_NAME
	}

	companion object {
		private const val DEFAULT_VIEW_NAME = "Renrotix WebView"
	}
}
