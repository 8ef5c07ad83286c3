/*
 * Shows a message on a vector-drawable background with a single accept button. newInstance stores
 * the message in the arguments, and onViewCreated puts it in tvMessage. The button calls
 * onSignedUpAccept on the listener and then dismisses the dialog. The listener is taken from the
 * hosting context in onAttach or set through setOnSelectedListener, and onDetach drops it.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.extensions.mVectorDrawable
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class SPSAOSignedUp : RenrotixDialogFragment() {

    private var onSelectedListener: SPSASignedUpListener? = null

    private val ARG_MESSAGE = "message_arg"

    companion object {
        var TAG: String = SPSAOSignedUp::class.java.simpleName
    }

    fun newInstance(message: String): SPSAOSignedUp {
        val dialog = SPSAOSignedUp()
        val bundle = Bundle()
        bundle.putString(ARG_MESSAGE, message)
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.signed_up_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing message shows as empty text rather than failing.
        val message = arguments?.getString(ARG_MESSAGE) ?: ""

        requireView().findViewById<MTextView>(R.id.tvMessage).text = message


        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {

            // The callback runs first; dismissAllowingStateLoss still dismisses when the host's
            // state has already been saved.
            onSelectedListener?.onSignedUpAccept()
            dismissAllowingStateLoss()
        }

        // The background is assigned here on every view creation instead of coming from the
        // layout.
        requireView().findViewById<LinearLayout>(R.id.layoutContainer).background =
            mVectorDrawable(R.drawable.ic_path_message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SPSASignedUpListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    /**
     * A host that implements SPSASignedUpListener replaces this listener on attach.
     */
    fun setOnSelectedListener(listener: SPSASignedUpListener) {
        onSelectedListener = listener
    }
}
