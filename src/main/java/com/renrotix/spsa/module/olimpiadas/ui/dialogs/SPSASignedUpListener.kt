/*
 * Callback for the accept button of the signed-up dialog.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

interface SPSASignedUpListener {
    fun onSignedUpAccept()
}
