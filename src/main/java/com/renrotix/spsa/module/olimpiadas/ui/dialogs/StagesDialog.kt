/*
 * Shows a titled message as plain text, or rendered through mToHtmlSupport when the HTML flag is
 * set. newInstance stores the title, message and flag in the arguments bundle, and onViewCreated
 * reads them back with empty or false defaults. Accept sends code 1 to a host implementing
 * SPSAMessageDialogListener and dismisses the dialog.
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
import com.renrotix.v3.modules.mmedicalcenters.ui.extensions.mToHtmlSupport

class StagesDialog: RenrotixDialogFragment() {
    private var onSelectedListener: SPSAMessageDialogListener? = null

    /**
     * Being a member function, this needs an existing instance to call. isTypeHtml defaults to
     * false, so callers get plain text unless they ask for HTML.
     */
    fun newInstance(title: String, message: String, isTypeHtml: Boolean = false): StagesDialog{
        val dialog = StagesDialog()
        val args = Bundle()
        args.putString(ARG_MESSAGE, message)
        args.putString(ARG_TITLE, title)
        args.putBoolean(ARG_TYPE_HTML, isTypeHtml)
        dialog.arguments = args
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.stages_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val message = arguments?.getString(ARG_MESSAGE) ?: ""
        val title = arguments?.getString(ARG_TITLE) ?: ""
        // getBoolean gives false for a missing key, and the elvis covers absent arguments, so
        // plain text is the fallback.
        val isHtml = arguments?.getBoolean(ARG_TYPE_HTML) ?: false

        requireView().findViewById<MTextView>(R.id.tvName).text = title
        // Only the description is converted; the title is always shown as plain text.
        requireView().findViewById<MTextView>(R.id.tvDescription).text = if (isHtml) message.mToHtmlSupport() else message

        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {
            // Code 1 identifies this dialog to the listener, as opposed to StageCompletedDialog's
            // 2.
            onSelectedListener?.onAccept(1)
            dismissAllowingStateLoss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? SPSAMessageDialogListener)?.let {
            onSelectedListener = it
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }

    companion object {
        private const val ARG_MESSAGE = "message_arg"
        private const val ARG_TITLE = "title_arg"
        /**
         * These keys stay private, so only newInstance can fill what onViewCreated reads.
         */
        private const val ARG_TYPE_HTML = "type_arg"

        var TAG: String = StagesDialog::class.java.simpleName
    }
}
