package com.renrotix.v3.mcoreui.ui.dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

object MDialogHelper {

    /** Create a simple dialog
     * @param context The context for the dialog
     * @param mTitle The title to show on the dialog
     * @param mMessage The description of the dialog
     * @param mDialogAction Action to execute on the button call
     * @param mData Optional object */
    fun simpleDialog(
        context: Context,
        mTitle: String?,
        mMessage: String?,
        mDialogAction: (mData: Any?) -> Unit,
        mData: Any?
    ) {
        // The null negative label leaves only the "Ok" button visible.
        customDialog(context, mTitle, mMessage, "Ok", mDialogAction, null, {}, mData)
    }

    /** Create a dialog with two buttons
     * @param context The context for the dialog
     * @param mTitle The title to show on the dialog
     * @param mMessage The description of the dialog
     * @param mPositiveButton The text of the first button
     * @param mPositiveAction Action to execute on first button call
     * @param mNegativeButton The text of the second button
     * @param mNegativeAction Action to execute on second button call
     * @param mData Optional object  */
    fun customDialog(
        context: Context,
        mTitle: String?,
        mMessage: String?,
        mPositiveButton: String?,
        mPositiveAction: (data: Any?) -> Unit,
        mNegativeButton: String?,
        mNegativeAction: () -> Unit,
        mData: Any?
    ) {

        val builder = AlertDialog.Builder(context)
        builder.setTitle(mTitle)
        builder.setMessage(mMessage)
        // Only the positive action receives mData; the negative action gets no arguments.
        builder.setPositiveButton(mPositiveButton) { di, _ ->
            mPositiveAction(mData)
            di.dismiss()
        }
        builder.setNegativeButton(mNegativeButton) { di, _ ->
            mNegativeAction()
            di.dismiss()
        }

        val alert = builder.create()
        // Shown immediately and not returned, so the caller cannot dismiss it later.
        alert.show()
    }
}
