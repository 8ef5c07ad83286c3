/*
 * Declares one no-argument callback for implementers of this listener.
 */
package com.renrotix.spsa.module.poll.ui

interface GetCodePollDialogListener {
    fun onGetCodePollDialog()
}
