/*
 * Hosts the contacts fragment and hands it this activity's intent extras as its arguments. It then
 * enables the up button, sets the title from viewName and records tracking.
 */
package com.renrotix.v3.modules.mcontacts.ui

import android.os.Bundle
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

class MContactsActivity : RenrotixActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_mcontacts)

    supportFragmentManager.findFragmentById(R.id.fragment)!!.arguments = intent?.extras
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    title = viewName()
    simpleTracking()
  }

  override fun viewName(): String {
    return "Contactos"
  }
}
