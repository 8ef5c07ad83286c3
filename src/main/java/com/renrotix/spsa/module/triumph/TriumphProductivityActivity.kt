/*
 * Fills the productivity detail screen like the plate one but leaves contentBottom untouched. It
 * sets the header icon, title and color through setupHeader, then a plain text and a formula
 * image, and finally logs an optional analytics entry event.
 */
package com.renrotix.spsa.module.triumph

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.renrotix.v3.mcoreui.ui.extensions.mDrawable

class TriumphProductivityActivity : BaseTriumphDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the base class views, so it comes after super.onCreate.
        populate()

        analytics()?.sendEventParent("Bono de Productividad", "Ingresar", "Operación Triunfo")
    }

    private fun populate() {
        val resIcon = R.drawable.ic_star_productivity
        val title = getString(R.string.triumph_card_productivity)

        super.setupHeader(resIcon, title, "#5892cc")

        contentText.text = getString(R.string.triumph_detail_productivity)

        contentFormula.setImageDrawable(mDrawable(this, R.drawable.formula_productivity))
    }

    companion object {
        fun makeIntent(context: Context) = Intent(context, TriumphProductivityActivity::class.java)
    }
}
