/*
 * Shows the refund landing screen by setting its layout, enabling the back button, using viewName
 * as the window title and calling simpleTracking.
 */
package com.renrotix.v3.modules.mrequestrefund.ui

import android.os.Bundle

import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class MRequestRefundLandingActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mrequest_refund_landing)
        enableBackButton()
        title = viewName()
        simpleTracking()
    }

    override fun viewName(): String {
        return "Reembolsos"
    }
}
