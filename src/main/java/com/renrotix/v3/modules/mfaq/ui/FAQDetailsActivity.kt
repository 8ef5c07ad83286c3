/*
 * Hosts the FAQ detail screen: inflates activity_faqdetails, enables the action bar's up arrow and
 * titles itself with viewName()'s string.
 */
package com.renrotix.v3.modules.mfaq.ui

import android.os.Bundle
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class FAQDetailsActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqdetails)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = viewName()
    }

    override fun viewName(): String {
        return "Preguntas Frecuentes"
    }
}
