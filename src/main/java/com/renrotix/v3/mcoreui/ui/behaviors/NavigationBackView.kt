/*
 * Behavior that only turns on the action bar's up button; disable, exit and enable do nothing.
 */
package com.renrotix.v3.mcoreui.ui.behaviors

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

class NavigationBackView(val context: Context?) : Behavior {

    override fun apply() {
        // Throws if the context is null, is not an AppCompatActivity, or has no support action
        // bar.
        val actionBar = (context as AppCompatActivity).supportActionBar!!
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    override fun disable() {}
    override fun exit() {}
    override fun enable() {}

}
