/*
 * Shows one match chosen by the STEP argument, collects a goal count for each team, and reports
 * both to the hosting activity through PollListener. onAttach requires the host to implement
 * PollListener. onCreateView inflates the layout and binds the views. onActivityCreated then reads
 * STEP and fills in both flags, names and numeric codes. Tapping Next parses both goal boxes and,
 * for steps 0, 1 and 2, calls the matching fifth, sixth or seventh question callback.
 */
package com.renrotix.spsa.module.mmundialista.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.renrotix.spsa.module.mmundialista.R
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment

class ScoreFragment : RenrotixFragment() {

    /**
     * Stays -1 when the fragment has no arguments, so no match is drawn and Next sends nothing;
     * extras() overwrites it with the STEP argument.
     */
    private var step: Int? = -1

    /**
     * Numeric team codes sent to the listener with each team's goals; countryPe is 11 in every
     * step, and renderCountries sets countryOther.
     */
    private var countryPe = 11
    private var goalPe: Int = 0

    private var countryOther: Int = 0
    private var goalOther: Int = 0

    /**
     * Non-null only between onAttach and onDetach; the safe calls in checkOptions send nothing
     * while it is null.
     */
    private var listener: PollListener? = null

    private lateinit var textViewPe: TextView
    private lateinit var textViewOther: TextView
    private lateinit var buttonNext: Button

    private lateinit var imageViewPeru: ImageView
    private lateinit var imageViewOther: ImageView

    private lateinit var editText1: EditText
    private lateinit var editText2: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_score, container, false)
        // Binding here lets renderCountries, which runs later in onActivityCreated, use the
        // lateinit views without an uninitialized access.
        setUpView(view)
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PollListener) {
            listener = context
        } else {
            // Failing at attach time lets every later callback rely on the host being a
            // PollListener.
            throw RuntimeException(context.toString() + " must implement PollListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached fragment no longer references the activity.
        listener = null
    }

    private fun setUpView(view: View) {
        buttonNext = view.findViewById(R.id.buttonNext)

        imageViewPeru = view.findViewById(R.id.imageViewPeru)
        imageViewOther = view.findViewById(R.id.imageViewOther)

        editText1 = view.findViewById(R.id.editText1)
        editText2 = view.findViewById(R.id.editText2)

        textViewPe = view.findViewById(R.id.textViewPe)
        textViewOther = view.findViewById(R.id.textViewOther)

        buttonNext.setOnClickListener({
            checkOptions()
        })
    }

    private fun extras() {
        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without STEP select the
            // first match.
            step = arguments?.getInt("STEP")
        }
    }

    private fun renderCountries() {
        // Any step other than 0, 1 or 2 leaves the views as inflated and keeps countryOther at 0.
        when (step) {
            0 -> {
                imageViewPeru.setImageResource(R.mipmap.ic_peru)
                imageViewOther.setImageResource(R.mipmap.ic_dinamarca)

                textViewPe.text = "Perú"
                textViewOther.text = "Dinamarca"

                countryPe = 11
                countryOther = 12
            }
            1 -> {
                imageViewPeru.setImageResource(R.mipmap.ic_peru)
                imageViewOther.setImageResource(R.mipmap.ic_francia)

                textViewPe.text = "Perú"
                textViewOther.text = "Francia"

                countryPe = 11
                countryOther = 9
            }
            2 -> {
                imageViewPeru.setImageResource(R.mipmap.ic_peru)
                imageViewOther.setImageResource(R.mipmap.ic_australia)

                textViewPe.text = "Perú"
                textViewOther.text = "Australia"

                countryPe = 11
                countryOther = 10
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // extras must run first because renderCountries picks the match from step.
        extras()
        renderCountries()
    }

    //  10.    Australia
    // 11.    Perú
    // 12.    Dinamarca
    // 9.    Francia

    private fun checkOptions() {

        // Empty or non-numeric text in either box sends nothing and moves focus to that box, so
        // both boxes must hold a whole number when Next is tapped.
        goalPe = editText1.text.toString().trim().toIntOrNull() ?: run { editText1.requestFocus(); return }
        goalOther = editText2.text.toString().trim().toIntOrNull() ?: run { editText2.requestFocus(); return }

        // Example: at step 1 with inputs "2" and " 1 ", this calls sixthQuestionCompleted(11, 2,
        // 9, 1).
        when (step) {
            0 -> {
                listener?.fifthQuestionCompleted(countryPe, goalPe, countryOther, goalOther)
            }
            1 -> {
                listener?.sixthQuestionCompleted(countryPe, goalPe, countryOther, goalOther)
            }
            2 -> {
                listener?.seventhQuestionCompleted(countryPe, goalPe, countryOther, goalOther)
            }
        }
    }
}
