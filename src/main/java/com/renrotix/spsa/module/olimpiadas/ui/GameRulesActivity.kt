/*
 * Reads the survey passed under "encuesta", shows its reglas text as HTML, and on the play button
 * forwards that same survey under the same key to the screen named "tomas.modules.quiz.game".
 */
package com.renrotix.spsa.module.olimpiadas.ui

import android.graphics.Color
import android.os.Bundle
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Encuesta
import com.renrotix.spsa.module.olimpiadas.ui.adapter.RulesAdapter
import com.renrotix.v3.mcoreui.ui.RenrotixActivity
import com.renrotix.v3.mcoreui.ui.widget.MRoundedButton
import com.renrotix.v3.mcoreui.ui.widget.MWebView

class GameRulesActivity : RenrotixActivity(){
    private lateinit var encuesta: Encuesta
    private lateinit var adapter: RulesAdapter

    override fun viewName() = "Olimpiadas de Tomas"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_rules)
        enableBackButton()
        setActionBarTitle(viewName())

        // A missing extras Bundle makes !! throw, and any value that is not an Encuesta fails the
        // cast, so this screen must be started with the survey.
        encuesta = intent.extras!!.getSerializable("encuesta") as Encuesta

        // Each tap builds a fresh Bundle, so the next screen always gets the survey under the key
        // "encuesta".
        findViewById<MRoundedButton>(R.id.btJugar).setOnClickListener {
            val data = Bundle()
            data.putSerializable("encuesta", encuesta)
            navigation()?.goToActivity(this, data, "tomas.modules.quiz.game", true)
        }

        // The rules are HTML content shown over a transparent background
        if (encuesta.reglas.isNotEmpty()) {
            // With a null base URL, relative links inside the rules have no base to resolve
            // against; empty rules leave the web view untouched.
            findViewById<MWebView>(R.id.webView).loadDataWithBaseURL(null, encuesta.reglas, "text/html", "utf-8", null)
            findViewById<MWebView>(R.id.webView).setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
