/*
 * Shows a dialog with a title and message passed in through the arguments Bundle; the accept
 * button notifies a MessageDefaultListener and then dismisses. The listener comes from the host
 * context in onAttach when that context implements the interface, or from setOnSelectedListener.
 * onDetach clears it.
 */
package com.renrotix.spsa.module.recognition.utils

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.spsa.module.recognition.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import kotlinx.android.synthetic.main.spsa_message_default_dialog.*

class SPSAMessageDefaultDialog: RenrotixDialogFragment() {

    companion object {
        private const val ARG_TITLE = "title_arg"
        private const val ARG_MESSAGE = "message_arg"

        var TAG: String = SPSAMessageDefaultDialog::class.java.simpleName
    }


    private var onSelectedListener: MessageDefaultListener? = null

    // An instance method that builds and returns a separate fragment, so it needs an existing
    // instance to call it.
    fun newInstance(
        title: String,
        message: String
    ): SPSAMessageDefaultDialog {
        val fragment = SPSAMessageDefaultDialog()
        val args = Bundle()
        args.putString(ARG_MESSAGE, message)
        args.putString(ARG_TITLE, title)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.spsa_message_default_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments show as empty strings.
        val title = arguments?.getString(ARG_TITLE) ?: ""
        val message = arguments?.getString(ARG_MESSAGE) ?: ""

        tvTitle.text = title
        tvMessage.text = message

        btAccept.setOnClickListener {
            onSelectedListener?.onAcceptMessage()
            // Dismisses without throwing even if the host state is already saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement the interface leaves any listener set earlier in
        // place; one that does replaces it.
        if (context is MessageDefaultListener) {
            this.onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops a listener set via setOnSelectedListener too, so it must be set again after a
        // reattach.
        this.onSelectedListener = null
    }

    fun setOnSelectedListener(listener: MessageDefaultListener) {
        onSelectedListener = listener
    }
}
