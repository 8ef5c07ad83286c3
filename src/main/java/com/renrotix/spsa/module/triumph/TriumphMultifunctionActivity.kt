/*
 * Fills the multifunction detail screen that BaseTriumphDetailActivity lays out. After the base
 * onCreate, populate sets the header icon, title and hex color, then the styled text, then the
 * formula image. An entry event is logged only when analytics() returns non-null. setupText joins
 * a title string and a body string into one SpannableString.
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

class TriumphMultifunctionActivity : BaseTriumphDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // populate writes to setupHeader, contentText and contentFormula, which come from the base
        // class, so it runs after super.onCreate.
        populate()

        analytics()?.sendEventParent("Bono Multifuncional", "Ingresar", "Operación Triunfo")
    }

    private fun populate() {
        val resIcon = R.drawable.ic_star_multifunction
        val title = getString(R.string.triumph_card_multifunction)

        super.setupHeader(resIcon, title, "#f99837")

        setupText()

        contentFormula.setImageDrawable(mDrawable(this, R.drawable.formula_multifunctional))
    }

    private fun setupText() {
        val prefix = getString(R.string.triumph_detail_multifunction_title)
        // For a 10-character title, the bold span covers indices 0 to 10, so the body starting at
        // index 10 stays regular.
        val text = "$prefix${getString(R.string.triumph_detail_multifunction)}"

        val spannable = SpannableString(text)

        // Bold only the title part of the text
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, prefix.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        contentText.text = spannable
    }

    companion object {
        fun makeIntent(context: Context) = Intent(context, TriumphMultifunctionActivity::class.java)
    }
}
