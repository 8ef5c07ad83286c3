/*
 * Declares three no-argument callbacks for a code dialog's close, send and validate events.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

interface SPSACodeDialogListener {
    fun onClosedCodeDialog()
    fun onSendCode()
    fun onValidateCode()
}
