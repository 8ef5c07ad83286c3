/*
 * Callback fired by SPSAMessageDefaultDialog when its accept button is tapped.
 */
package com.renrotix.spsa.module.meureka.utils

interface MessageDefaultListener {
    fun onAcceptMessage()
}
