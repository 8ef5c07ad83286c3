/*
 * Shows a message dialog whose title, message, header image, accept-button label and cancel
 * visibility all come from its arguments Bundle. newInstance packs those values under the
 * companion's keys, and onViewCreated reads them back and binds them to the views inflated from
 * spsa_message_dialog. In onAttach the host context becomes the callback only if it implements
 * SPSAMessageCallback, and onDetach drops it. Accept notifies that callback and then dismisses,
 * while cancel only dismisses.
 */
package com.renrotix.v3.tomas.mcommons.util

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.R

class SPSAMessageDialog : RenrotixDialogFragment() {

    /**
     * Set in onAttach and cleared in onDetach, so it is null while detached or when the host does
     * not implement the callback; accept then just dismisses.
     */
    private var listener: SPSAMessageCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.spsa_message_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isCancelVisible = arguments?.getBoolean(ARG_MESSAGE_CANCEL_VISIBLE, false)
        val message = arguments?.getString(ARG_MESSAGE)
        val titleMessage = arguments?.getString(ARG_MESSAGE_TITLE)
        val titleButtomMesage = arguments?.getString(ARG_MESSAGE_TITLE_BUTTON)
        // This is null only when there is no arguments bundle; a bundle without the image key
        // gives 0 from getInt.
        val image: Int? = arguments?.getInt(ARG_MESSAGE_IMAGE)
        requireView().findViewById<MButton>(R.id.btCancel).apply {
            // When cancel is requested, the button copies the root view's visibility rather than a
            // fixed VISIBLE. Any other value, including a missing bundle, hides it.
            visibility = if (isCancelVisible == true) view.visibility else View.GONE
        }
        requireView().findViewById<MTextView>(R.id.tvMessage).apply {
            text = message
        }
        requireView().findViewById<MButton>(R.id.btToAccept).apply {
            text = titleButtomMesage
        }
        requireView().findViewById<MTextView>(R.id.tvTitle).apply {
            text = titleMessage
        }
        if (image != null) {
            requireView().findViewById<MImageView>(R.id.ivIconHeader).apply {
                setImageResource(image)
            }
        }
        requireView().findViewById<MButton>(R.id.btCancel)?.apply {
            setOnClickListener { dismissAllowingStateLoss() }
        }

        requireView().findViewById<MButton>(R.id.btToAccept)?.apply {
            setOnClickListener {
                listener?.onMessageToAccept()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SPSAMessageCallback) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Declared on the instance rather than in the companion, so it is called on an existing dialog
     * and returns a separate new one that carries the bundle; the receiver is left unchanged.
     */
    fun newInstance(
        message: String,
        title: String = "",
        image: Int = R.drawable.img_tomas_bien,
        titleButton: String = "Aceptar",
        cancelVisible: Boolean = false,
    ): SPSAMessageDialog {
        val args = Bundle().apply {
            putString(ARG_MESSAGE, message)
            putString(ARG_MESSAGE_TITLE, title)
            putInt(ARG_MESSAGE_IMAGE, image)
            putString(ARG_MESSAGE_TITLE_BUTTON, titleButton)
            putBoolean(ARG_MESSAGE_CANCEL_VISIBLE, cancelVisible)
        }
        return SPSAMessageDialog().apply {
            arguments = args
        }
    }

    companion object {
        val TAG: String = SPSAMessageDialog::class.java.simpleName
        const val ARG_MESSAGE_TITLE = "title_message_arg"
        const val ARG_MESSAGE = "message_arg"
        const val ARG_MESSAGE_TITLE_BUTTON = "title_button_message_arg"
        const val ARG_MESSAGE_CANCEL_VISIBLE = "is_cancel_visible_message_arg"
        const val ARG_MESSAGE_IMAGE = "image_message_arg"
    }
}
