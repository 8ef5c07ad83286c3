/*
 * Declares one callback, onMessageToAccept, for callers to implement and invoke.
 */
package com.renrotix.v3.tomas.mcommons.util

interface SPSAMessageCallback {

	fun onMessageToAccept()

}
