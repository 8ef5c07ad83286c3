/*
 * Notified with a NetvivDialog's type when its accept button is tapped.
 */
package com.renrotix.spsa.module.campus.ui.dialog

interface NetvivDialogCallback {
    fun onMessageToAccept(type: Int)
}
