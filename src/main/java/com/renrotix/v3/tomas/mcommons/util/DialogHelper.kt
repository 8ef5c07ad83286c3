/*
 * Builds, without showing, a two-button confirmation alert that the user must answer.
 */
package com.renrotix.v3.tomas.mcommons.util

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

object DialogHelper {

    fun confirmationDialog(
        context: Context,
        title: String,
        message: String,
        positiveText: String,
        positiveListener: DialogInterface.OnClickListener,
        negativeText: String,
        negativeListener: DialogInterface.OnClickListener
    ): AlertDialog.Builder? {
        val dialog = AlertDialog.Builder(context)
        dialog.setTitle(title)
        dialog.setMessage(message)
        // Back presses and outside touches can't dismiss it, so one of the two buttons closes it.
        dialog.setCancelable(false)

        dialog.setPositiveButton(positiveText, positiveListener)
        dialog.setNegativeButton(negativeText, negativeListener)

        // Callers still need to call show() or create(); they can adjust the builder first.
        return dialog
    }

}
