/*
 * Shows one web page for a GrowingItem passed in the launching intent. onCreate inflates the
 * layout, ui() reads the item and sets up the WebView, loadVacancies() loads the page, and an
 * analytics event is sent last.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity
import kotlinx.android.synthetic.main.activity_vacancy.*

class VacancyActivity : SPSABaseActivity<ViewModel>() {

    // Assigned in ui(); reading it before ui() runs throws UninitializedPropertyAccessException.
    private lateinit var growing: GrowingItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vacancy)
        // Must run before loadVacancies(), which reads growing.
        ui()
        loadVacancies()
        // No event is sent when analytics() returns null.
        analytics()?.sendEventParent(
            viewName(),
            "Ingresar",
            "Creciendo con Tomas"
        )
    }

    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Hard cast: a missing extra or one of another type throws here.
        growing = (intent.getSerializableExtra("THOMASOPTIONS") as GrowingItem)
        webViewVacancy.setBackgroundColor(Color.TRANSPARENT)
        webViewVacancy.overScrollMode = View.OVER_SCROLL_NEVER
        val webSettings = webViewVacancy.settings
        webSettings.javaScriptEnabled = true
    }

    private fun loadVacancies() {
        // The growing.html string is passed to loadUrl as the address to load.
        webViewVacancy.loadUrl(growing.html)
    }

    override fun viewName(): String {
        return "Vacantes Disponibles"
    }

}
