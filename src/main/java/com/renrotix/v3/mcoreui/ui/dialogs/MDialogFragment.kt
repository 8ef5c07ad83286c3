package com.renrotix.v3.mcoreui.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.renrotix.v3.mcore.core.RenrotixApplication
import com.renrotix.v3.mcore.core.logging.MLog
import com.renrotix.v3.mcore.core.navigation.Navigation

open class MDialogFragment : DialogFragment() {

    /**
     * Defaults used when the "OK" and "CANCEL" arguments are absent; "TITLE" and "MESSAGE" default
     * to empty.
     */
    private var okLabel = "Aceptar"
    private var cancelLabel = "Cancelar"
    private var title = ""
    private var message = ""

    private var onDialogSetListener: OnDialogSetListener? = null
    protected var fragmentApplication: RenrotixApplication? = null


    /**
     * This is the interface that activities or fragments must
     * implement in order to receive information or call events
     * from here
     */
    interface OnDialogSetListener {
        /**
         * Called when a data object has been selected or generated on the view
         * @param obj The object selected on the fragment
         */
        fun onAccept(obj: Any?)

        /**
         * Called when the user cancel all the options showed on this fragment
         * @param obj The options to cancel
         */
        fun onCancel(obj: Any?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //PARAMETERS
        okLabel = arguments?.getString("OK") ?: okLabel
        cancelLabel = arguments?.getString("CANCEL") ?: cancelLabel
        title = arguments?.getString("TITLE") ?: ""
        message = arguments?.getString("MESSAGE") ?: ""
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A target fragment that implements the listener takes priority over the host activity.
        if (targetFragment is OnDialogSetListener) {
            this.onDialogSetListener = targetFragment as OnDialogSetListener?
        } else {
            if (context is OnDialogSetListener)
                this.onDialogSetListener = context
        }
    }

    /**
     * Returns the navigation component from the current application
     * @return the navigation component
     */
    fun navigation(): Navigation? {
        // Null before onActivityCreated, or when the application is not a RenrotixApplication.
        return fragmentApplication?.navigation
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        this.fragmentApplication = activity?.application as? RenrotixApplication
    }

    override fun onDetach() {
        super.onDetach()
        this.onDialogSetListener = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(title)
        builder.setMessage(message)
        // Both buttons pass null to the listener. Without a listener they only close the dialog.
        builder.setPositiveButton(okLabel) { di, _ ->
            onDialogSetListener?.onAccept(null)
            di.dismiss()
        }
        builder.setNegativeButton(cancelLabel) { di, _ ->
            onDialogSetListener?.onCancel(null)
            // cancel() rather than dismiss(), so the dialog's cancel handling also runs.
            di.cancel()
        }

        return builder.create()
    }

    /**
     * Get log component from the [RenrotixApplication]
     */
    protected fun mLog(): MLog? {
        // Same null cases as navigation().
        return fragmentApplication?.mLog
    }
}
