/*
 * Dialog fragment that shows a title and message taken from its arguments and reports acceptance
 * through MessageDefaultListener. newInstance puts both strings in the arguments bundle.
 * onViewCreated reads them back, fills the two text views and wires the accept button to notify
 * the listener, then dismiss. The listener comes either from a host context in onAttach or from
 * setOnSelectedListener, and onDetach clears it.
 */
package com.renrotix.spsa.module.meureka.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.renrotix.spsa.module.meureka.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class SPSAMessageDefaultDialog : RenrotixDialogFragment() {

    companion object {
        var TAG: String = SPSAMessageDefaultDialog::class.java.simpleName
        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_TITLE = "title_arg"
    }

    private var onSelectedListener: MessageDefaultListener? = null

    /**
     * This is declared on the instance rather than the companion, so callers need an existing
     * dialog to call it. It returns a fresh dialog, not this one.
     */
    fun newInstance(title: String, message: String): SPSAMessageDefaultDialog {
        val dialog = SPSAMessageDefaultDialog()
        val bundle = Bundle()
        bundle.putString(ARG_MESSAGE, message)
        bundle.putString(ARG_TITLE, title)
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.spsa_message_default_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or keys fall back to empty text instead of failing.
        val title = arguments?.getString(ARG_TITLE) ?: ""
        val message = arguments?.getString(ARG_MESSAGE) ?: ""
        requireView().findViewById<MTextView>(R.id.tvTitle).text = title
        requireView().findViewById<MTextView>(R.id.tvMessage).text = message
        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {
            onSelectedListener?.onAcceptMessage()
            // Dismissing with state loss allowed means a tap after the host saved its state does
            // not throw.
            dismissAllowingStateLoss()
        }
        requireView().findViewById<LinearLayout>(R.id.cvMessaDialog).setOnClickListener {
            // Consumes clicks on the dialog card
        }
    }

    /**
     * A host implementing the interface becomes the listener and replaces any listener set before
     * attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MessageDefaultListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the detached host is not held.
        onSelectedListener = null
    }

    /**
     * If called after attach, this replaces the host listener. It is still cleared on detach.
     */
    fun setOnSelectedListener(listener: MessageDefaultListener) {
        this.onSelectedListener = listener
    }
}
