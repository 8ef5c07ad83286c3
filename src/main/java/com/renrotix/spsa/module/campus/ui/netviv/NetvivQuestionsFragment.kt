/*
 * Shows one poll question with its answers as selectable rows and passes the chosen answer to the
 * host activity. newInstance packs the question and a finish flag into the arguments.
 * onViewCreated reads them, builds the rows and then wires the button, in that order, because the
 * UI is built from the extras. Tapping a row clears every row and selects that one, so at most one
 * is selected. The button looks for the selected row and calls nextStep on the activity if it
 * implements QuestionListener; otherwise a toast asks for an answer.
 */
package com.renrotix.spsa.module.campus.ui.netviv

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.campus.R
import com.renrotix.spsa.module.campus.ui.util.QuestionListener
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixVMFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView
import com.renrotix.v3.tomas.mcommons.ext.mShowMessageToast
import com.renrotix.v3.tomas.mcommons.model.PollDetailQuestion
import com.renrotix.v3.tomas.mcommons.model.PollDetailResponse
import com.renrotix.v3.tomas.mcommons.util.SPSALayoutSelectedText

class NetvivQuestionsFragment : RenrotixVMFragment<ViewModel>() {

    companion object {

        private var ARG_NETVIV_QUESTIONS = "questions_netviv_arg"
        private var ARG_FINISH_QUESTION = "questions_finish_arg"
    }

    private var activityListener: QuestionListener? = null

    /**
     * This is an instance method, so a caller needs a fragment object to create another one. The
     * returned fragment carries the question as a Serializable and the finish flag as a Boolean.
     */
    fun newInstance(
            question: PollDetailQuestion,
            finish: Boolean
    ): Fragment {
        val fragment = NetvivQuestionsFragment()
        val args = Bundle()
        args.putSerializable(ARG_NETVIV_QUESTIONS, question)
        args.putBoolean(ARG_FINISH_QUESTION, finish)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_netviv_questions, container, false)
    }

    /**
     * Filled by setupExtras from the arguments, and null until onViewCreated runs.
     */
    private var mPollDetailQuestion: PollDetailQuestion? = null
    /**
     * When true the button reads as a submit label instead of a next label; nothing else depends
     * on it.
     */
    private var mFinish: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setUpUI, which renders from mPollDetailQuestion and mFinish.
        setupExtras()
        setUpUI()
        setupEvents()
    }

    private fun setupExtras() {
        // The cast is to a non-null type, so the fragment requires this argument to be present.
        mPollDetailQuestion = arguments?.getSerializable(ARG_NETVIV_QUESTIONS) as PollDetailQuestion
        mFinish = arguments?.getBoolean(ARG_FINISH_QUESTION) ?: false
    }

    private fun setUpUI() {
        // Clearing first keeps rows from piling up if the UI is built again on the same view.
        view!!.findViewById<LinearLayout>(R.id.lyResponse).removeAllViews()
        mPollDetailQuestion?.let {
            view!!.findViewById<MTextView>(R.id.tvQuestion).setText(it.pregunta)
            if (mFinish) {
                view!!.findViewById<MButton>(R.id.btSave).setText("Enviar encuesta.")
            } else {
                view!!.findViewById<MButton>(R.id.btSave).setText("Siguiente")
            }
            view!!.findViewById<MButton>(R.id.btSave).visibility = View.VISIBLE
            // Rows are created only when the question's tipo is 4. For other types the list stays
            // empty, so pressing the button always shows the toast.
            it.respuestas?.forEach { response ->
                when (it.tipo) {
                    4 -> {
                        addQuestion(response)
                    }
                }
            }
        }
    }

    /**
     * Each answer becomes an SPSALayoutSelectedText row. Its callback switches the selection only
     * when the row is not already selected, so tapping the selected row leaves it selected.
     */
    private fun addQuestion(entity: PollDetailResponse) {
        mSecurityContext {
            val layoutText = SPSALayoutSelectedText(it)
            layoutText.loadWidget(entity) {
                if (!layoutText.itemIsSelected()) {
                    changeState(layoutText)
                }
            }
            view!!.findViewById<LinearLayout>(R.id.lyResponse).addView(layoutText)
        }
    }

    /**
     * Single-selection rule: reset every SPSALayoutSelectedText child of lyResponse, then mark the
     * given row.
     */
    fun changeState(itemSelected: SPSALayoutSelectedText) {
        for (i in 0 until view!!.findViewById<LinearLayout>(R.id.lyResponse).childCount) {
            val component = view!!.findViewById<LinearLayout>(R.id.lyResponse).getChildAt(i)
            if (component is SPSALayoutSelectedText) {
                component.resetSelected()
            }
        }
        itemSelected.setSelected()
    }

    private fun setupEvents() {
        view!!.findViewById<MButton>(R.id.btSave).setOnClickListener {
            validateSelected()
        }
    }

    /**
     * Keeps the response of the last selected row it finds; under changeState's rule there is at
     * most one.
     */
    private fun validateSelected() {
        var answare: PollDetailResponse? = null
        for (i in 0 until view!!.findViewById<LinearLayout>(R.id.lyResponse).childCount) {
            val component = view!!.findViewById<LinearLayout>(R.id.lyResponse).getChildAt(i)
            if (component is SPSALayoutSelectedText) {
                if (component.itemIsSelected()) {
                    answare = component.getResponse()
                }
            }
        }

        // Moves on only when there is both an answer and a listener. With no listener attached,
        // the user sees the same toast as when nothing is selected.
        if (answare != null && activityListener != null) {
            activityListener?.nextStep(answare)
        } else mSecurityContext {
            mShowMessageToast(it, "seleccione una respuesta")
        }
    }

    /**
     * The host becomes the listener only if it implements QuestionListener. Otherwise the button
     * never advances.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is QuestionListener) {
            activityListener = context
        }
    }
}
