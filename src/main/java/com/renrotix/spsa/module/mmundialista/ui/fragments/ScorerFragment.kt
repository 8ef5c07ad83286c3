/*
 * Asks for one line of text and passes it, once it is non-empty after trimming, to the host's
 * PollListener.pollCompleted. onAttach rejects hosts that are not PollListener, and onCreateView
 * inflates the layout and binds the button and text box. Each tap validates and stores the text
 * before submitting it.
 */
package com.renrotix.spsa.module.mmundialista.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.renrotix.spsa.module.mmundialista.R
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment

class ScorerFragment : RenrotixFragment() {

    private var listener: PollListener? = null
    private lateinit var buttonStart: View
    private lateinit var editTextScorer: EditText
    /**
     * Set by validateForm on each tap; pollCompleted reads it, so validation must run first.
     */
    private var scorerName: String ?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_scorer, container, false)
        setUpView(view)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PollListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement PollListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun setUpView(view: View) {
        buttonStart = view.findViewById(R.id.buttonStart)
        editTextScorer = view.findViewById(R.id.editTextScorer)
        buttonStart.setOnClickListener({
            if (validateForm()) {
                pollCompleted()
            }
        })
    }

    private fun validateForm(): Boolean {
        scorerName = editTextScorer.text.toString().trim()
        // Whitespace-only input trims to empty and fails, so no callback is sent.
        return scorerName!!.isNotEmpty()
    }

    private fun pollCompleted() {
        // Sends nothing once onDetach has cleared the listener.
        listener?.let {
            listener!!.pollCompleted(scorerName!!)
        }
    }
}
