/*
 * Single no-argument callback, onValidateCodePollDialog, for implementers to provide.
 */
package com.renrotix.spsa.module.poll.ui

interface ValidateCodePollDialogListener {
    fun onValidateCodePollDialog()
}
