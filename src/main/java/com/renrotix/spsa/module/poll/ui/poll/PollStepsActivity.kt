/*
 * Runs a multi-step poll. It asks the view model for the questions and groups them by type into up
 * to three pages of a pager that cannot be swiped, keeping one answer list per page. Pages call
 * nextStep to move forward, and the back button moves backward. Each move stores the answers of
 * the page being left and gives the arriving page its saved answers. After the last page all the
 * lists are merged and saved, and a dialog appears whose accept callback closes the screen.
 */
package com.renrotix.spsa.module.poll.ui.poll

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer

import com.renrotix.spsa.module.poll.R
import com.renrotix.spsa.module.poll.data.Injector
import com.renrotix.spsa.module.poll.model.DataAnswersPoll
import com.renrotix.spsa.module.poll.model.QuestionsData
import com.renrotix.spsa.module.poll.ui.PollDialogListener
import com.renrotix.spsa.module.poll.ui.PollViewModel
import com.renrotix.spsa.module.poll.ui.StepsPollListener
import com.renrotix.spsa.module.poll.ui.dialog.PollDialog
import com.renrotix.spsa.module.poll.util.NoSwipeViewPager
import com.renrotix.spsa.module.poll.util.TypeQuestionEnum
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

/**
 * Actividad para crear la encuesta
 */
class PollStepsActivity : SPSABaseActivity<PollViewModel>(), StepsPollListener, PollDialogListener {
    /**
     * Filled in step with mListAnswer inside loadDataPoll, so index i of both lists is the same
     * page; currentFragment is the shared index into both and into the pager.
     */
    private val fragments = mutableListOf<Fragment>()
    private var currentFragment = 0
    private val mListAnswer = mutableListOf<List<DataAnswersPoll>>()

    /**
     * Override de onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poll_steps)
        // The view model is created here and must exist before setupUI registers its observers;
        // otherwise every mViewModel call is skipped.
        mViewModel = PollViewModel(Injector.providePollRepository())
        setupUI()
    }

    private fun setupUI() {
        enableBackButton()
        setActionBarTitleColor(viewName())
        //Evento para obtener las preguntas
        mViewModel?.retrievePoll?.observe(this, Observer { data: QuestionsData? ->
            data?.let {
                loadDataPoll(it)
            }
        })
        //Evento una vez se guarde la encuesta
        mViewModel?.retrieveSavePoll?.observe(this, Observer { data: String? ->
            data?.let {
                PollDialog().show(supportFragmentManager, PollDialog.TAG)
            }
        })
        //Evento para mostrar los mensajes de error
        mViewModel?.onMessageError?.observe(this, Observer { data: String? ->
            data?.let {
                showMessage(it)
            }
        })
        mViewModel?.isViewLoading?.observe(this, Observer {
            when (it) {
                true -> {
                    findViewById<RelativeLayout>(R.id.rlaPollLoading).visibility = View.VISIBLE
                }
                false -> {
                    findViewById<RelativeLayout>(R.id.rlaPollLoading).visibility = View.GONE
                }
            }
        })

        // The poll is requested only after all observers are attached, so the questions, errors
        // and loading state are delivered to this screen.
        mViewModel?.onGetDataPoll()
    }

    /**
     * función para cargar los fragmentos de las preguntas
     */
    private fun loadDataPoll(entity: QuestionsData) {
        // Each question goes to the list for its type, and one matching none of the three types is
        // dropped. A null question list yields three empty lists and no pages at all.
        var mListQuestionsFaces = entity.Preguntas?.let { it.filter { it.tipo == TypeQuestionEnum.FACE_1_5.value } } ?: listOf()
        var mListQuestionsCheckBox = entity.Preguntas?.let { it.filter { it.tipo == TypeQuestionEnum.CHECK_BOX.value } } ?: listOf()
        var mListQuestionsNumbers = entity.Preguntas?.let { it.filter { it.tipo == TypeQuestionEnum.NUMBER_1_10.value } } ?: listOf()
        if (mListQuestionsFaces.isNotEmpty()) {
            // A page shows its next button only when no later page exists. For example, with faces
            // and numbers but no check boxes, the faces page gets false and the numbers page gets
            // true.
            val isVisibleButtonNext: Boolean = mListQuestionsCheckBox.isEmpty() && mListQuestionsNumbers.isEmpty()
            fragments.add(PollFragment().newInstance(QuestionsData(mListQuestionsFaces), "Selecciona una de las expresiones dentro de la escala", isVisibleButtonNext))
            mListAnswer.add(listOf())
        }
        if (mListQuestionsCheckBox.isNotEmpty()) {
            val isVisibleButtonNext: Boolean = mListQuestionsNumbers.isEmpty()
            fragments.add(PollFragment().newInstance(QuestionsData(mListQuestionsCheckBox), "", isVisibleButtonNext))
            mListAnswer.add(listOf())
        }
        if (mListQuestionsNumbers.isNotEmpty()) {
            fragments.add(PollFragment().newInstance(QuestionsData(mListQuestionsNumbers), "Selecciona una de las expresiones dentro de la escala", true))
            mListAnswer.add(listOf())
        }
        val adapter = VPStepsPollAdapter(supportFragmentManager, fragments)
        findViewById<NoSwipeViewPager>(R.id.vpaStepsPoll).adapter = adapter
    }

    /**
     * función para consumir el siguiente paso de la encuesta
     */
    override fun nextStep(listAnswer: List<DataAnswersPoll>) {
        // Stores the answers of the page being left before moving. With three pages, calls at
        // index 0 and 1 advance, and the call at index 2 saves the poll instead.
        mListAnswer[currentFragment] = listAnswer
        if (currentFragment < this.fragments.size - 1) {
            currentFragment++
            findViewById<NoSwipeViewPager>(R.id.vpaStepsPoll).setCurrentItem(currentFragment)
            (this.fragments[currentFragment] as PollFragment).setDataAnswersPoll(mListAnswer[currentFragment])
        } else {
            registerPoll()
        }
    }

    /**
     * función para devolver un paso en la encuesta
     */
    private fun previousStep() {
        // Reached only when currentFragment is above 0, through onBackPressed. The current page's
        // answers are stored first, so nextStep can restore them when the user returns.
        val currentFragmentSelected = this.fragments[currentFragment] as PollFragment
        mListAnswer[currentFragment] = currentFragmentSelected.getDataAnswerPoll()
        currentFragment--
        findViewById<NoSwipeViewPager>(R.id.vpaStepsPoll).setCurrentItem(currentFragment)
        (this.fragments[currentFragment] as PollFragment).setDataAnswersPoll(mListAnswer[currentFragment])
    }

    /**
     * función para consumir el servicio para registrar las respuestas de la encuesta
     */
    private fun registerPoll() {
        // Merges the answers in page order (faces, then check boxes, then numbers), including
        // pages whose list is still empty.
        val listAnswer = arrayListOf<DataAnswersPoll>()
        for (list in mListAnswer) {
            listAnswer.addAll(list)
        }
        mViewModel?.onSavePoll(listAnswer)
    }

    override fun onBackPressed() {
        // On the first page, back closes the screen. On any other page it moves back one page
        // instead.
        if (currentFragment == 0) {
            finish()
        } else {
            previousStep()
        }
    }

    /**
     * Función para  mostrar los mensajes de error
     */
    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Función para confirmar el dialog
     */
    override fun onAccept() {
        // Called from the dialog shown after a successful save, and ends the poll screen.
        finish()
    }

    /**
     *Función para asignar el nombre para la vista
     */
    override fun viewName(): String {
        return "Pulso SPSA"
    }

    /**
     * Adapter para cargar los fragments en el viewpager
     */
    private class VPStepsPollAdapter : FragmentPagerAdapter {
        private var mData: List<Fragment>

        /**
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page. The adapter keeps
         * the activity's own fragments list, which is already full when the adapter is created.
         */
        constructor(fm: FragmentManager, mData: List<Fragment>) : super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            this.mData = mData
        }

        /**
         * función para tener los datos del adapter
         */
        fun getData(): List<Fragment> {
            return this.mData
        }

        override fun getCount(): Int {
            return mData.size
        }

        override fun getItem(position: Int): Fragment {
            return mData[position]
        }
    }
}
