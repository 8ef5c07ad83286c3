/*
 * Shows a set of poll questions as widgets and collects the user's answers. The poll data,
 * description and finish flag come from the fragment arguments that newInstance stores.
 * onViewCreated reads them, then adds one rating-face, checkbox or 1–10 number widget per question
 * to a single LinearLayout, then sets up the accept button. On accept, validateFields walks that
 * layout's children in order and sends the answers to the host through StepsPollListener.
 * setDataAnswersPoll puts saved answers back into the widgets, and getDataAnswerPoll reads the
 * current answers without checking that they are complete.
 */
package com.renrotix.spsa.module.poll.ui.poll

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.model.DataAnswersPoll
import com.renrotix.spsa.module.poll.model.Questions
import com.renrotix.spsa.module.poll.model.QuestionsData
import com.renrotix.spsa.module.poll.ui.StepsPollListener
import com.renrotix.spsa.module.poll.util.LayoutRatingFace
import com.renrotix.spsa.module.poll.util.LayoutRatingNumber
import com.renrotix.spsa.module.poll.util.LayoutSelectedCheck
import com.renrotix.spsa.module.poll.util.TypeQuestionEnum
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixVMFragment
import com.renrotix.v3.mcoreui.ui.widget.MButton
import com.renrotix.v3.mcoreui.ui.widget.MTextView

class PollFragment : RenrotixVMFragment<ViewModel>() {
    /**
     * Set only in onAttach when the host implements StepsPollListener; if it stays null, a valid
     * submit does nothing.
     */
    private var activityListener: StepsPollListener? = null
    private var mFinish = false
    /**
     * These keys are used by both newInstance and setupExtras, so the stored and read values must
     * use the same strings.
     */
    private var ARG_PULSO_QUESTIONS = "questions_pulso_arg"
    private var ARG_DESCRIPTION_QUESTION = "questions_description_arg"
    private var ARG_FINISH_QUESTION = "questions_finish_arg"
    private var mQuestions: QuestionsData = QuestionsData()
    private var mDescription = ""


    /**
     * Builds a separate PollFragment and packs the questions, description and finish flag into its
     * arguments; the receiving instance reads them back in setupExtras.
     */
    fun newInstance(question: QuestionsData, description: String, finish : Boolean) : Fragment{
        val fragment  = PollFragment()
        val arguments  = Bundle()
        arguments.putSerializable(ARG_PULSO_QUESTIONS, question)
        arguments.putString(ARG_DESCRIPTION_QUESTION, description)
        arguments.putBoolean(ARG_FINISH_QUESTION, finish)
        fragment.arguments = arguments
        return  fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_poll, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupExtras()
        setUpUI()
        setupEvents()
    }

    private fun setupExtras() {
        // Precondition: the fragment must be created with a QuestionsData under this key; the
        // non-null cast fails if the arguments or the entry are missing.
        mQuestions = arguments?.getSerializable(ARG_PULSO_QUESTIONS) as QuestionsData
        mDescription = arguments?.getString(ARG_DESCRIPTION_QUESTION) ?: ""
        // The finish flag decides the label of the accept button in setUpUI.
        mFinish = arguments?.getBoolean(ARG_FINISH_QUESTION) ?: false
    }

    private fun setUpUI() {
        // Clears the container so it holds only the question widgets added below, which the
        // answer-reading methods walk by position.
        requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).removeAllViews()
        requireView().findViewById<MTextView>(R.id.tvDescription).text = mDescription

        if (mFinish){
            requireView().findViewById<MButton>(R.id.btAccept).text = "FINALIZAR"
        }else requireView().findViewById<MButton>(R.id.btAccept).text = "CONTINUAR"

        // A question whose tipo matches none of the three types gets no widget and no answer; if
        // Preguntas is null, the layout stays empty and a submit sends an empty list.
        mQuestions.Preguntas?.forEach {
            when (it.tipo) {
                TypeQuestionEnum.FACE_1_5.value -> addQuestionFace(it)
                TypeQuestionEnum.CHECK_BOX.value -> addQuestionCheck(it)
                TypeQuestionEnum.NUMBER_1_10.value -> addQuestionNumber(it)
            }
        }
    }

    private fun addQuestionFace(entity: Questions) {
        // Each widget is built with the context given by mSecurityContext and added in question
        // order.
        mSecurityContext({ context ->
            val widget = LayoutRatingFace(context)
            widget.loadWidget(entity)
            requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).addView(widget)
        })
    }

    private fun addQuestionCheck(entity: Questions) {
        mSecurityContext({ context ->
            val widget = LayoutSelectedCheck(context)
            widget.loadWidget(entity)
            requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).addView(widget)
        })
    }

    private fun addQuestionNumber(entity: Questions) {
        mSecurityContext({ context ->
            val widget = LayoutRatingNumber(context)
            widget.loadWidget(entity)
            requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).addView(widget)
        })
    }

    private fun setupEvents() {
        requireView().findViewById<MButton>(R.id.btAccept).setOnClickListener {
            validateFields()
        }
    }

    /**
     * Stops at the first unanswered widget, shows a toast and returns without calling nextStep, so
     * nothing from a partly filled form is sent; for example, a face widget with selection 3 adds
     * respuesta "3", and a null idpregunta becomes -1.
     */
    private fun validateFields() {
        val list = ArrayList<DataAnswersPoll>()
        for (i in 0 until requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).childCount) {
            val view = requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).getChildAt(i)
            if (view is LayoutRatingFace) {
                if (view.getSelected() <= 0) {
                    showMessage("Selecciona una de las expresiones en ${view.getWidget().pregunta}")
                    return
                }
                list.add(DataAnswersPoll(idpregunta = view.getWidget().idpregunta ?: -1, respuesta = "${view.getSelected()}"))
            } else if (view is LayoutSelectedCheck) {
                if (view.getCountCheck() <= 0) {
                    showMessage("Selecciona en  ${view.widget.pregunta}")
                    return
                }
                // A checkbox question adds every entry that getDataCheck returns, so it can add
                // more than one answer.
                list.addAll(view.getDataCheck())
            } else if (view is LayoutRatingNumber) {
                if (view.selected <= 0) {
                    showMessage("Selecciona una de las expresiones en ${view.widget.pregunta}")
                    return
                }
                list.add(DataAnswersPoll(idpregunta = view.widget.idpregunta ?: -1, respuesta = "${view.selected}"))
            }
        }


        // Reached only when every face, checkbox and number widget has an answer; any other child
        // view is skipped.
        activityListener?.nextStep(list)
    }

    private fun showMessage(message: String) {
        mSecurityContext({ context ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * For each saved answer, checks every child widget and applies the answer where idpregunta
     * matches; face and number answers are parsed with toInt, which throws NumberFormatException
     * on non-numeric text; needs the view to exist, because requireView is called.
     */
    fun setDataAnswersPoll(listResponse: List<DataAnswersPoll>) {
        listResponse.forEach { dataAnswersPoll ->
            for (i in 0 until requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).childCount) {
                val view = requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).getChildAt(i)
                when (view) {
                    is LayoutRatingFace -> if (dataAnswersPoll.idpregunta == view.getWidget().idpregunta) {
                        view.setSelected(dataAnswersPoll.respuesta.toInt())
                    }
                    is LayoutSelectedCheck -> if (dataAnswersPoll.idpregunta == view.widget.idpregunta) {
                        view.setSelected(dataAnswersPoll.respuesta)
                    }
                    is LayoutRatingNumber -> if (dataAnswersPoll.idpregunta == view.widget.idpregunta) {
                        view.selected = dataAnswersPoll.respuesta.toInt()
                    }
                }

            }
        }

    }


    /**
     * Goes through the same widgets as validateFields but without the checks: unanswered widgets
     * are skipped, so the list can be partial, and it uses the same format that setDataAnswersPoll
     * reads.
     */
    fun getDataAnswerPoll() : List<DataAnswersPoll> {
        val list = ArrayList<DataAnswersPoll>()
        for (i in 0 until requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).childCount) {
            val view = requireView().findViewById<LinearLayout>(R.id.lyContentQuestion).getChildAt(i)
            if (view is LayoutRatingFace) {
                if (view.getSelected() > 0)
                    list.add(DataAnswersPoll(idpregunta = view.getWidget().idpregunta ?: -1, respuesta = "${view.getSelected()}"))
            } else if (view is LayoutSelectedCheck) {
                if (view.getCountCheck() > 0)
                    list.addAll(view.getDataCheck())
            } else if (view is LayoutRatingNumber) {
                if (view.selected > 0)
                    list.add(DataAnswersPoll(idpregunta = view.widget.idpregunta ?: -1, respuesta = "${view.selected}"))
            }
        }
        return list
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity becomes the listener only if it implements StepsPollListener.
        if (context is StepsPollListener) {
            activityListener = context
        }
    }

}
