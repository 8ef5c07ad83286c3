/*
 * Works the same way as the multifunction screen for its top variant. Only the icon, title, header
 * color, string resources, formula drawable and analytics label differ. setupText again bolds just
 * the leading title within one SpannableString.
 */
package com.renrotix.spsa.module.triumph

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import com.renrotix.v3.mcoreui.ui.extensions.mDrawable

class TriumphMultifunctionTopActivity : BaseTriumphDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate because populate uses the inherited setupHeader, contentText
        // and contentFormula.
        populate()

        analytics()?.sendEventParent("Bono Multifuncional Top", "Ingresar", "Operación Triunfo")
    }

    private fun populate() {
        val resIcon = R.drawable.ic_star_multifunction_top
        val title = getString(R.string.triumph_card_multifunction_top)

        super.setupHeader(resIcon, title, "#81b846")

        setupText()

        contentFormula.setImageDrawable(mDrawable(this, R.drawable.formula_multifunctional_top))
    }

    private fun setupText() {
        val prefix = getString(R.string.triumph_detail_multifunction_top_title)
        // For a 12-character title, the bold span covers indices 0 to 12, and the appended body
        // keeps the regular weight.
        val text = "$prefix${getString(R.string.triumph_detail_multifunction_top)}"

        val spannable = SpannableString(text)

        // Bold only the title part of the text
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, prefix.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        contentText.text = spannable
    }

    companion object {
        /**
         * Callers get an explicit Intent for this screen with no extras attached.
         */
        fun makeIntent(context: Context) = Intent(context, TriumphMultifunctionTopActivity::class.java)
    }
}
