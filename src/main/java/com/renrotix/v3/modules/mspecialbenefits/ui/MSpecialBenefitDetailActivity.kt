/*
 * Hosts the screen that shows one special benefit's detail by inflating its layout and turning on
 * the toolbar's up arrow.
 */
package com.renrotix.v3.modules.mspecialbenefits.ui

import android.os.Bundle
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class MSpecialBenefitDetailActivity : RenrotixActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mspecial_benefit_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
