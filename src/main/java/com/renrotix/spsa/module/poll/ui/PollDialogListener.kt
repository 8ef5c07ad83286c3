/*
 * Declares one no-argument callback, onAccept, for implementers to handle.
 */
package com.renrotix.spsa.module.poll.ui

interface PollDialogListener {
    fun onAccept()
}
