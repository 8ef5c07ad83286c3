/*
 * Callback contract with a single no-argument, no-result method for implementers.
 */
package com.renrotix.spsa.module.recognition.utils

interface MessageDefaultListener {
    fun onAcceptMessage()
}
