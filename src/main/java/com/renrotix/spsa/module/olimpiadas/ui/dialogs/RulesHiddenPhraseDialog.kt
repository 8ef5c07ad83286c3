/*
 * Shows the rules for the hidden phrase challenge: a title naming the extra points passed in as an
 * argument, a fixed reminder whose closing words are bold, and a start button. It follows the same
 * flow as ChallengeDialog: newInstance stores the points string, onViewCreated builds the texts,
 * and accepting calls the attached SPSAMessageDialogListener with request code 3 and then
 * dismisses.
 */
package com.renrotix.spsa.module.olimpiadas.ui.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.v3.mcoreui.ui.dialogs.RenrotixDialogFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class RulesHiddenPhraseDialog : RenrotixDialogFragment() {
    private var onSelectedListener: SPSAMessageDialogListener? = null

    companion object {
        private const val ARG_MESSAGE = "message_arg"
        var TAG: String = RulesHiddenPhraseDialog::class.java.simpleName
    }


    /**
     * Init RulesHiddenPhraseDialog with params
     *
     * @return RulesHiddenPhraseDialog instance
     */
    fun newInstance(points: String): RulesHiddenPhraseDialog =
        RulesHiddenPhraseDialog().apply {
            // The points are stored as a string under ARG_MESSAGE and inserted after the plus sign
            // as given, so "50" yields "+50 puntos extras".
            this.arguments = Bundle().apply {
                putString(ARG_MESSAGE, points)
            }
        }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.rules_hidden_phrase_dialog, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the title reads "+ puntos extras", with nothing between the sign and
        // the word.
        val points = arguments?.getString(ARG_MESSAGE) ?: ""
        requireView().findViewById<MTextView>(R.id.tvTitle).text =
                "Para ganar los\n+$points puntos extras"

        // The start offset of 58 counts characters in this exact literal, so rewording the
        // sentence means recomputing it. The end uses sbEvent.length, so it always matches the
        // string.
        val sbEvent =
                SpannableString("Recuerda que solo tienes 1 minuto para completar el reto, ¡Mucha suerte!")
        // Bold from "¡Mucha suerte!" to the end
        sbEvent.setSpan(StyleSpan(Typeface.BOLD), 58, sbEvent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<MTextView>(R.id.tvFortune).text = sbEvent

        requireView().findViewById<MButton>(R.id.btStart).setOnClickListener {
            onSelectedListener?.onAccept(3)
            dismissAllowingStateLoss()
        }

    }


    /**
     * As in ChallengeDialog, the callback is set only when the host Context implements the
     * listener, and it is cleared again on detach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SPSAMessageDialogListener) {
            onSelectedListener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        onSelectedListener = null
    }
}
