/*
 * Shows the poll_dialog layout with one accept button that calls onAccept on a PollDialogListener
 * and then dismisses the dialog. The listener comes from the host context in onAttach or from
 * setOnSelectedListener, whichever ran last, and onDetach clears it.
 */
package com.renrotix.spsa.module.poll.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.ui.PollDialogListener
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton

class PollDialog: RenrotixDialogFragment() {

    companion object {
        var TAG = PollDialog::class.java.simpleName;
    }

    private var onSelectedListener: PollDialogListener? = null;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.poll_dialog, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener call is null-safe, so the button still closes the dialog when no listener
        // is set.
        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {
            onSelectedListener?.onAccept();
            dismissAllowingStateLoss();
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PollDialogListener) onSelectedListener = context;
    }

    override fun onDetach() {
        super.onDetach();
        onSelectedListener = null;
    }

    /**
     * onAttach replaces this value if the host implements PollDialogListener, and onDetach clears
     * it.
     */
    fun setOnSelectedListener(listener: PollDialogListener) {
        onSelectedListener = listener;
    }
}
