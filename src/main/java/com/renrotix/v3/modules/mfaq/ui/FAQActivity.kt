/*
 * Shows the FAQ list screen: inflates activity_faq, turns on the action bar's up arrow and sets
 * the title from viewName().
 */
package com.renrotix.v3.modules.mfaq.ui

import android.os.Bundle
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class FAQActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = viewName()
    }

    override fun viewName(): String {
        return "Preguntas Frecuentes"
    }

}
