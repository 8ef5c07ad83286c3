package com.renrotix.spsa.module.triumph

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable

/**
 * Español: Clase del Bono Estrella de Dorada
 * English: Activity of the Gold Star bonus detail
 */

class TriumphGoldActivity : BaseTriumphDetailActivity() {

    /**
     * Builds an intent for this screen; the caller adds no extras.
     */
    companion object {

        /**
         * Español: Retorna un Intent de TriumphGoldActivity
         * English: Returns an Intent for TriumphGoldActivity
         */

        fun makeIntent(context: Context): Intent {
            return Intent(context, TriumphGoldActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate inflates the layout and binds the content views, so populate must come
        // after it.
        super.onCreate(savedInstanceState)
        populate()
        analytics()?.sendEventParent("Bono Extrella Dorada","Ingresar","Operación Triunfo")
    }

    private fun populate() {
        // The header color matches the Gold card on the landing screen.
        super.setupHeader(R.drawable.ic_star_gold, getString(R.string.triumph_card_gold), "#ffc124")
        contentText.text = getString(R.string.triumph_detail_gold)
        contentFormula.setImageDrawable(mDrawable(R.drawable.formula_gold))
        // The bottom note is made visible for this bonus.
        contentBottom.visibility = View.VISIBLE
    }
}
