/*
 * Shows an HTML page handed over in the launching intent, titled in the action bar. onCreate
 * inflates the layout, reads the HtmlExtra stored under ENTITY_KEY, sets up the web view and
 * title, and then loads the extra's content. setupExtras must run before setupUI and populate,
 * because both read the lateinit htmlExtra, through viewName and content.
 */
package com.renrotix.v3.tomas.msearch.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.renrotix.v3.mcoreui.ui.extensions.mLoadData
import com.renrotix.v3.mcoreui.ui.widget.MWebView
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import com.renrotix.v3.tomas.msearch.R
import com.renrotix.v3.tomas.msearch.model.HtmlExtra

class TSearchHTMLActivity : SPSABaseActivity<ViewModel>() {

    private lateinit var htmlExtra: HtmlExtra

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_html)
        setupExtras()
        setupUI()
        populate(htmlExtra.content)
    }

    private fun setupExtras() {
        val extras = intent.extras
        htmlExtra = if (extras != null && extras.containsKey(ENTITY_KEY)) {
            extras.getSerializable(ENTITY_KEY) as HtmlExtra
        } else {
            // With no extras or no ENTITY_KEY entry, an HtmlExtra built from two empty strings is
            // used instead.
            HtmlExtra("", "")
        }
    }

    private fun setupUI() {
        enableBackButton()
        // Color 0 is fully transparent, so the layout's background shows through the page.
        findViewById<MWebView>(R.id.wviContent).setBackgroundColor(0)
        setActionBarTitleColor(this.viewName())
    }

    private fun populate(html: String) {
        // Both scrollbars and the overscroll effect are turned off before the page loads.
        findViewById<MWebView>(R.id.wviContent).isHorizontalScrollBarEnabled = false
        findViewById<MWebView>(R.id.wviContent).isVerticalScrollBarEnabled = false
        findViewById<MWebView>(R.id.wviContent).overScrollMode = View.OVER_SCROLL_NEVER
        // The HTML is passed as is, so '#' and '%' need no escaping.
        findViewById<MWebView>(R.id.wviContent).mLoadData(html)
    }

    override fun viewName(): String {
        return htmlExtra.title
    }

    companion object {
        const val ENTITY_KEY = "HTML_EXTRA"
    }

}
