/*
 * Hosts the special benefits list screen and sets its toolbar title from the launching intent's
 * extras, or from a fixed default.
 */
package com.renrotix.v3.modules.mspecialbenefits.ui

import android.os.Bundle
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class MSpecialBenefitsActivity : RenrotixActivity() {

    private var mTitleToolbar = "Beneficios Especiales"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mspecial_benefits)
        // This must run before setupUI, which sets the title from viewName() and so reads
        // mTitleToolbar.
        verifyExtras()
        setupUI()
    }

    private fun verifyExtras() {
        // With extras present, getString returns the default whenever the key is missing or null,
        // so the title is replaced only when extras exist.
        intent?.extras?.getString("key_functionality_title_arg", "Beneficios Especiales")?.let {
            mTitleToolbar = it
        }
    }

    private fun setupUI() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = viewName()
    }

    override fun viewName(): String {
        return mTitleToolbar
    }
}
