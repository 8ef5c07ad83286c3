/*
 * A non-cancelable message dialog: newInstance stores the text under "message", onCreateView shows
 * it in the inflated layout, and its button dismisses the dialog.
 */
package com.renrotix.v3.modules.mdoctors.ui.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.modules.mdoctors.ui.R

class MessageDialog : DialogFragment() {
    private val TAG: String = MessageDialog::class.java.name

    fun getTAG(): String {
        return TAG
    }

    /**
     * Called on an existing instance; TAG is this class's name, so Fragment.instantiate builds a
     * fresh MessageDialog carrying the bundle as arguments.
     */
    fun newInstance(context: Context, message: String): MessageDialog {
        val args = Bundle()
        args.putSerializable("message", message)
        return Fragment.instantiate(context, TAG, args) as MessageDialog
    }

    /**
     * Setting isCancelable to false also blocks back-press dismissal, so only the button closes
     * it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.message_dialog, container, false)

        // Stored with putSerializable as a String, so getString reads it back; without arguments
        // the message is null.
        val message: String? = arguments?.getString("message", "")
        val tvMessage = view.findViewById<MTextView>(R.id.tvMessage)
        val tvButtonAceptar = view.findViewById<MTextView>(R.id.tvButtonAceptar)

        tvMessage.text = message

        tvButtonAceptar.setOnClickListener {
            // Dismisses even after the host's state has been saved.
            dismissAllowingStateLoss()
        }

        return view
    }
}
