/*
 * Shows the refund status screen by setting its layout, enabling the back button, using viewName
 * as the window title and calling simpleTracking.
 */
package com.renrotix.v3.modules.mrequestrefund.ui

import android.os.Bundle

import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class MRefundStatusActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mrefund_status)
        enableBackButton()
        title = viewName()
        simpleTracking()
    }

    override fun viewName(): String {
        return "Mi estado de reembolso"
    }
}
