/*
 * Shows the add-bill screen by inflating its layout, enabling the back button and calling
 * simpleTracking, with viewName supplying this screen's fixed name.
 */
package com.renrotix.v3.modules.mrequestrefund.ui

import android.os.Bundle

import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class MAddBillActivity : RenrotixActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_madd_bill)
        enableBackButton()
        simpleTracking()
    }

    override fun viewName(): String {
        return "Añadir una Factura"
    }
}
