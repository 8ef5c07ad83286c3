/*
 * Builds an Android alert dialog that shows information to the user, with one positive button and
 * no way to cancel it.
 */
package com.renrotix.v3.modules.mprofile.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

object DialogHelper{
    fun createInformationDialog(activity: Activity,message: String,
                                title: String, positiveListener: DialogInterface.OnClickListener?
    ): AlertDialog {
        // With setCancelable(false), back presses and outside taps don't close the dialog;
        // pressing the button does.
        return AlertDialog.Builder(activity)
            .setTitle(title)
            .setPositiveButton("ENTIENDO", positiveListener)
            .setMessage(message)
            .setCancelable(false)
            .create()
    }
}
