/*
 * Callback the dialog's host implements to learn that accept was pressed.
 */
package com.renrotix.spsa.module.healthcaravan.utils

interface CaravanDialogListener {
    fun onAcceptMessage()
}
