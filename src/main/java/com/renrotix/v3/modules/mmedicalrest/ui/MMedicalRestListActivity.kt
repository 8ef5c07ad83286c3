/*
 * Shows the medical rest list screen: it inflates activity_mmedical_rest_list and enables the back
 * button.
 */
package com.renrotix.v3.modules.mmedicalrest.ui

import android.os.Bundle

import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class MMedicalRestListActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mmedical_rest_list)
        enableBackButton()
    }
}
