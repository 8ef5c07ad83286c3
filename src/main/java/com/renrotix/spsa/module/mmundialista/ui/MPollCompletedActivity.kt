/*
 * Shows the closing screen, opened after the poll upload succeeds. The done button finishes the
 * activity, and the action bar back button is enabled as on the other poll screens.
 */
package com.renrotix.spsa.module.mmundialista.ui

import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.mmundialista.R
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class MPollCompletedActivity : SPSABaseActivity<ViewModel>() {

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mpoll_completed)
        ui()
    }
    //endregion

    //region UI
    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        findViewById<Button>(R.id.buttonDone).setOnClickListener { closeView() }
    }
    //endregion

    //region Methods
    private fun closeView() {
        // Ends only this activity. What appears next depends on the back stack left by the
        // navigation call that opened it.
        finish()
    }
    //endregion

    //region Contract
    override fun viewName(): String {
        return "Tomás Mundialista"
    }
    //endregion
}
