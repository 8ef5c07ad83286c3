/*
 * Fills the plate detail screen. It sets the header, a plain unstyled text and the formula image.
 * It is the only activity shown here that also makes contentBottom visible. onCreate then logs the
 * entry event when analytics() is non-null.
 */
package com.renrotix.spsa.module.triumph

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.renrotix.v3.mcoreui.ui.extensions.mDrawable

class TriumphPlateActivity : BaseTriumphDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // populate depends on the inherited views, so it follows super.onCreate.
        populate()

        analytics()?.sendEventParent("Bono Estrella Plateada", "Ingresar", "Operación Triunfo")
    }

    private fun populate() {
        val resIcon = R.drawable.ic_star_plate
        val title = getString(R.string.triumph_card_plate)

        super.setupHeader(resIcon, title, "#929292")

        contentText.text = getString(R.string.triumph_detail_plate)

        contentFormula.setImageDrawable(mDrawable(this, R.drawable.formula_plate))

        contentBottom.visibility = View.VISIBLE
    }

    companion object {
        fun makeIntent(context: Context) = Intent(context, TriumphPlateActivity::class.java)
    }
}
