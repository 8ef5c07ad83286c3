/*
 * Shows a titled page of HTML handed in through the launching intent. onCreate must read the
 * extras before building the UI, because the action bar title comes from viewName(), which returns
 * the extra's title, and the web view then renders the extra's content.
 */
package com.renrotix.v3.modules.msearch.ui

import android.os.Bundle
import android.webkit.WebView

import androidx.lifecycle.ViewModel

import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.modules.msearch.R
import com.renrotix.v3.modules.msearch.model.HtmlExtra

import kotlinx.android.synthetic.main.activity_simple_html.*

class SearchHTMLActivity : RenrotixVMActivity<ViewModel>() {

    private lateinit var htmlExtra: HtmlExtra

    companion object {
        const val ENTITY_KEY = "HTML_EXTRA"
    }

    //region: Activity Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simple_html)
        // Must run before setupUI and populate, since both read the lateinit htmlExtra, which
        // throws if read before it is assigned.
        setupExtras()
        setupUI()
        populate(htmlExtra.content)
    }

    //endregion

    //region: Functions

    private fun setupExtras() {
        // A missing bundle or a missing key both fall back to an extra with empty title and
        // content.
        htmlExtra = when {
            intent.extras == null -> HtmlExtra("", "")
            intent.extras!!.containsKey(ENTITY_KEY) -> intent.extras!!.getSerializable(ENTITY_KEY) as HtmlExtra
            else -> HtmlExtra("", "")
        }
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitle(viewName())
        // Color 0 is fully transparent, so the activity background shows behind the page.
        wviContent.setBackgroundColor(0)
    }

    private fun populate(html: String) {
        wviContent.isHorizontalScrollBarEnabled = false
        wviContent.isVerticalScrollBarEnabled = false
        wviContent.overScrollMode = WebView.OVER_SCROLL_NEVER
        // The content is loaded as UTF-8 HTML text, with no base URL and no history URL.
        wviContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    override fun viewName(): String {
        return htmlExtra.title
    }

    //endregion

}
