/*
 * Shows a one-button dialog whose title and message are passed in as fragment arguments.
 * newInstance stores both strings in a Bundle, and onViewCreated reads them back into the layout.
 * The start button reports acceptance with request code 2 and then dismisses. That report reaches
 * the host only if the Context the dialog attaches to implements SPSAMessageDialogListener.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class ChallengeDialog : RenrotixDialogFragment() {
    private var onSelectedListener: SPSAMessageDialogListener? = null

    companion object {
        private const val ARG_TITLE = "title_arg"
        private const val ARG_MESSAGE = "message_arg"
        var TAG: String = ChallengeDialog::class.java.simpleName
    }


    /**
     * Init ChallengeDialog with params
     *
     * @return ChallengeDialog instance
     */
    fun newInstance(title: String, message: String): ChallengeDialog =
        ChallengeDialog().apply {
            // newInstance is a member rather than a companion function, so it is called on an
            // existing dialog and returns a separate new one whose arguments Bundle survives
            // fragment re-creation.
            this.arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
            }
        }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hidden_phrase_dialog, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments, as with a dialog built without newInstance, fall back to empty text
        // instead of failing.
        val sTitle = arguments?.getString(ARG_TITLE) ?: ""
        val sMessage = arguments?.getString(ARG_MESSAGE) ?: ""

        requireView().findViewById<MTextView>(R.id.tvTitle).text = sTitle
        requireView().findViewById<MTextView>(R.id.tvMessage).text = sMessage

        requireView().findViewById<MButton>(R.id.btStart).setOnClickListener {
            // RulesHiddenPhraseDialog sends 3 from the same place, so a shared listener can tell
            // which dialog was accepted.
            onSelectedListener?.onAccept(2)
            dismissAllowingStateLoss()
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SPSAMessageDialogListener) {
            onSelectedListener = context
        }
    }

    /**
     * Dropping the listener means the dialog keeps no reference to the host once detached.
     */
    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}
