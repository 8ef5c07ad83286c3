/*
 * Shows the Encuesta received under the "encuesta" extra as a title and description. On btNext it
 * forwards the same item to one of two string-addressed screens, chosen by whether its reglas text
 * is blank.
 */
package com.renrotix.spsa.module.olimpiadas.ui

import android.os.Bundle

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Encuesta
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

import kotlinx.android.synthetic.main.activity_etapa_detail.*

class EtapaDetailActivity : RenrotixActivity() {
    override fun viewName(): String {
        return "Olimpiadas de Tomas"
    }
    private lateinit var encuesta: Encuesta

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_etapa_detail)
        enableBackButton()
        setActionBarTitle(viewName())

        // The non-null cast throws if the extra is missing or is not an Encuesta. EtapaActivity
        // puts it under this same key.
        encuesta = intent.getSerializableExtra("encuesta") as Encuesta

        // The name holds "title:description"
        val content = encuesta.nombre.split(":")

        // split returns at least one element, so content[0] exists even with no colon. Text after
        // a second colon is dropped: "A:B:C" shows A and B.
        tvTitle.text = content[0]
        // With no colon, for example "Ronda 1", the description is empty.
        tvDesc.text = content.getOrNull(1) ?: ""

        btNext.setOnClickListener {
            goToRules()
        }
    }


    private fun goToRules() {
        val bundle = Bundle()
        bundle.putSerializable("encuesta",encuesta)
        // Show the rules screen only when the quiz has rules
        if (encuesta.reglas.isNotBlank()) {
            navigation()?.goToActivity(
                this,
                bundle,
                "tomas.modules.quiz.gamerules",
                true
            )
        }else{
            // Blank or whitespace-only reglas skip the rules screen and go straight to the game
            // route with the same bundle.
            navigation()?.goToActivity(
                this,
                bundle,
                "tomas.modules.quiz.game",
                true
            )
        }
    }
}
