/*
 * Shows a one-button message dialog whose title, message, image resource and integer type are kept
 * in its arguments Bundle, so they survive fragment recreation. newInstance packs these values,
 * onViewCreated reads them back into the views, and the accept button passes the type to a
 * NetvivDialogCallback before dismissing. The callback comes from setCallBack or from a host
 * context that implements the interface, and it is cleared on detach.
 */
package com.renrotix.spsa.module.campus.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.spsa.module.campus.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class NetvivDialog : RenrotixDialogFragment() {
    private var listener: NetvivDialogCallback? = null

    /**
     * This works on any instance but builds a fresh dialog rather than configuring this one. The
     * defaults give the stock drawable and type -1.
     */
    fun newInstance(title: String, message: String, image: Int = R.drawable.img_tomas_bien, type: Int = -1): NetvivDialog {

        val dialog = NetvivDialog()
        val bundle = Bundle()
        bundle.putString(ARG_MESSAGE_TITLE, title)
        bundle.putString(ARG_MESSAGE_DESCRIPTION, message)
        bundle.putInt(ARG_MESSAGE_IMAGE, image)
        bundle.putInt(ARG_MESSAGE_TYPE, type)
        dialog.arguments = bundle
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.spsa_netviv_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = arguments?.getString(ARG_MESSAGE_TITLE) ?: ""
        val message = arguments?.getString(ARG_MESSAGE_DESCRIPTION) ?: ""
        // The elvis defaults apply only when there are no arguments at all; if arguments exist but
        // a key is missing, getInt returns 0.
        val image = arguments?.getInt(ARG_MESSAGE_IMAGE) ?: R.drawable.img_tomas_bien
        val type = arguments?.getInt(ARG_MESSAGE_TYPE) ?: -1

        this.requireView().findViewById<MTextView>(R.id.tvTitle)?.text = title
        this.requireView().findViewById<MTextView>(R.id.tvMessage)?.text = message
        this.requireView().findViewById<MImageView>(R.id.ivIcon).setImageResource(image)

        // Notifies the callback with the message type before closing
        this.requireView().findViewById<MButton>(R.id.btToAccept)?.setOnClickListener {
            listener?.onMessageToAccept(type)
            dismissAllowingStateLoss()
        }
    }

    fun setCallBack(callback: NetvivDialogCallback) {
        listener = callback
    }

    /**
     * This runs at attach time, so a host that implements the callback replaces any listener
     * passed earlier to setCallBack.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NetvivDialogCallback)
            listener = context
    }

    /**
     * A listener given through setCallBack is not restored when the fragment attaches again.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {
        val TAG: String = NetvivDialog::class.java.simpleName
        const val ARG_MESSAGE_TITLE = "message_title_arg"
        const val ARG_MESSAGE_DESCRIPTION = "message_description_arg"
        const val ARG_MESSAGE_TYPE = "message_type_arg"
        const val ARG_MESSAGE_IMAGE = "message_image_arg"
    }

}
