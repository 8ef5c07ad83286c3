/*
 * Base dialog fragment that shows an untitled, non-cancelable dialog over the whole window with a
 * transparent background, and gives subclasses the host application's navigation, logging and
 * analytics objects. onCreateDialog sets the dialog flags and onStart sizes the existing window.
 * onActivityCreated fills the application reference that all three accessors read.
 */
package com.renrotix.v3.mcoreui.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.analytics.MAnalytics
import com.renrotix.v3.mcore.core.logging.MLog
import com.renrotix.v3.mcore.core.navigation.Navigation

abstract class RenrotixDialogFragment : DialogFragment() {

    protected var fragmentApplication: RenrotixApplication? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Outside touches and the fragment's cancelable flag are both turned off, so the dialog
        // closes only through code.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Sized here, once the dialog exists. Both dimensions fill the parent and the
            // transparent background leaves the edges to the subclass's own layout.
            it.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Stays null until here, or if the application is not a RenrotixApplication; navigation(),
        // mLog() and analytics() then return null.
        this.fragmentApplication = activity?.application as? RenrotixApplication
    }

    /**
     * Public, unlike mLog and analytics, so code outside subclasses can also navigate.
     */
    fun navigation(): Navigation? {
        return fragmentApplication?.navigation
    }

    protected fun mLog(): MLog? {
        return fragmentApplication?.mLog
    }

    protected fun analytics(): MAnalytics? {
        return fragmentApplication?.mAnalytics
    }
}
