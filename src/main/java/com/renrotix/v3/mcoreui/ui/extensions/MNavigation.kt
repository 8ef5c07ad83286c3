/*
 * Handles the up action by navigating up in the given nav host. When there is nothing to pop, it
 * falls back to back-press handling; it always reports the event as handled.
 */
package com.renrotix.v3.mcoreui.ui.extensions

import androidx.navigation.findNavController

import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity

fun RenrotixVMActivity<*>.mOnSupportNavigateUpAction(navHostFragmentId: Int): Boolean {
    if (!findNavController(navHostFragmentId).navigateUp()) {
        onBackPressed()
    }
    return true
}
