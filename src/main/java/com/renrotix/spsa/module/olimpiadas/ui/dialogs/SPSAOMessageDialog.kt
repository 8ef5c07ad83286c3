/*
 * Shows a one-button message dialog. newInstance packs the message, button label, request code and
 * type into the fragment arguments, and onViewCreated reads them back to fill the views and to
 * show or hide tvHello. A click on the button passes the request code to the listener and then
 * dismisses the dialog. The listener comes from the hosting context in onAttach or from
 * setOnSelectedListener, and onDetach clears it.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class SPSAOMessageDialog : RenrotixDialogFragment() {

    /**
     * Receives onAccept; while it is null, the button only dismisses the dialog.
     */
    private var onSelectedListener: SPSAMessageDialogListener? = null

    private val ARG_MESSAGE = "message_arg"
    private val ARG_NAME_BUTTON = "name_button_arg"
    private val ARG_TYPE_MESSAGE = "message_type_arg"
    private val ARG_REQUEST_CODE_MESSAGE = "message_request_code_arg"

    companion object {
        var TAG: String = SPSAOMessageDialog::class.java.simpleName
    }

    /**
     * The key properties are constant strings, so the new dialog reads the same keys; the default
     * type 0 hides tvHello.
     */
    fun newInstance(message: String, namebuttom: String, requestCode: Int, type: Int = 0): SPSAOMessageDialog {
        val dialog = SPSAOMessageDialog()
        val bundle = Bundle()
        bundle.putString(ARG_MESSAGE, message)
        bundle.putString(ARG_NAME_BUTTON, namebuttom)
        bundle.putInt(ARG_REQUEST_CODE_MESSAGE, requestCode)
        bundle.putInt(ARG_TYPE_MESSAGE, type)
        dialog.setArguments(bundle)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.message_spsa_olympiad_dialog, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val message = arguments?.getString(ARG_MESSAGE).orEmpty()

        // A dialog built without a label falls back to "Aceptar".
        val nameButton = arguments?.getString(ARG_NAME_BUTTON) ?: "Aceptar"

        val requestCode = arguments?.getInt(ARG_REQUEST_CODE_MESSAGE) ?: 0

        // Only type 0 hides tvHello; any other value, for example 2, makes it visible.
        if ((arguments?.getInt(ARG_TYPE_MESSAGE) ?: 0) == 0) {
            requireView().findViewById<MTextView>(R.id.tvHello).visibility = View.GONE
        } else {
            requireView().findViewById<MTextView>(R.id.tvHello).visibility = View.VISIBLE
        }
        requireView().findViewById<MButton>(R.id.btAccept).text = nameButton

        requireView().findViewById<MTextView>(R.id.tvMessage).text = message


        // The listener gets requestCode before dismissal, which lets one host tell several of
        // these dialogs apart.
        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {
            onSelectedListener?.onAccept(requestCode)
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface leaves a listener from
        // setOnSelectedListener in place, while one that does replaces it.
        if (context is SPSAMessageDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    /**
     * Call this after the dialog is attached, or a host implementing the interface overwrites it;
     * onDetach also clears it.
     */
    fun setOnSelectedListener(listener: SPSAMessageDialogListener) {
        onSelectedListener = listener
    }
}
