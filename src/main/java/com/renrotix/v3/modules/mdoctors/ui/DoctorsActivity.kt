/*
 * Hosts the doctors screen: it inflates the layout, titles the action bar with the view name,
 * enables back navigation and starts tracking. Through changeTitle, screen content can replace the
 * title later.
 */
package com.renrotix.v3.modules.mdoctors.ui

import android.os.Bundle

import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class DoctorsActivity : RenrotixActivity(), DoctorsListener {
    override fun changeTitle(title: String) {
        setActionBarTitle(title)
    }

    override fun viewName(): String =  "Médicos"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doctors)
        supportActionBar?.title = viewName()
        enableBackButton()
        simpleTracking()
    }
}
