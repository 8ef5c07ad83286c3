/*
 * Shows an apply screen for one GrowingItem taken from the intent extras, with two buttons that
 * each open a web link from the item's stores. onCreate reads the item before setting up the
 * toolbar and the analytics label, because both read mGrowing through viewName.
 */
package com.renrotix.spsa.start.growingwiththomas.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.start.growingwiththomas.R
import com.renrotix.v3.mcoreui.ui.extensions.mOpenWebPage
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.tomas.mcommons.model.GrowingItem
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

class ApplyNowActivity : SPSABaseActivity<ViewModel>() {

    private var mGrowing = GrowingItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.activity_apply_now)
        this.verifyExtras()
        this.setupUI()
        this.setUpEvents()

        analytics()?.sendEventParent("Creciendo con Tomas",
            "Ingresar", mGrowing.titulo ?: "Postular Ahora" )
    }

    private fun verifyExtras() {
        // The extra is required: if extras or the "THOMASOPTIONS" entry is absent, casting null to
        // the non-null GrowingItem type throws.
        mGrowing = intent?.extras
            ?.getSerializable("THOMASOPTIONS") as GrowingItem
    }

    private fun setupUI() {
        this.enableBackButton()
        this.setActionBarTitleColor(this.viewName())
    }

    private fun setUpEvents() {

        // Both links start empty and are set only for indices 0 and 1, so a third store or later
        // is ignored. The click listeners read these vars when tapped, not when registered.
        var urlPV = ""
        var urlMECD = ""

        // first store feeds the PV link, second one the MECD link
        mGrowing.detalle?.tiendas?.forEachIndexed { index, themeDetail ->
            when (index) {
                0 -> urlPV = themeDetail.link.toString()
                1 -> urlMECD = themeDetail.link.toString()
            }
        }

        findViewById<MButton>(R.id.btGotoLinkPV).setOnClickListener {
            this.mOpenWebPage(urlPV)
        }

        findViewById<MButton>(R.id.btGotoLinkMECD).setOnClickListener {
            this.mOpenWebPage(urlMECD)
        }

    }

    override fun viewName() = this.mGrowing.titulo ?: "Creciendo con Tomás"
}
