/*
 * Runs a timed quiz for the Encuesta passed in the intent. QuizPresenter loads the Quiz, and
 * renderDataQuiz stores it and calls showActivity. showActivity shows question preguntaCont with a
 * countdown and a shrinking bar. Each grade, made by a tap on llCalificar or forced by the timer's
 * onFinish, records the answer, advances preguntaCont and calls showActivity again two seconds
 * later. After the last question the answers go to saveScore and goToFinish navigates away.
 * onPause cancels presenter work, and onResume retries the load or the save, whichever was
 * interrupted.
 */
package com.renrotix.spsa.module.olimpiadas.ui

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.model.Answers
import com.renrotix.spsa.module.olimpiadas.model.Encuesta
import com.renrotix.spsa.module.olimpiadas.model.Quiz
import com.renrotix.spsa.module.olimpiadas.model.SaveAnswers
import com.renrotix.spsa.module.olimpiadas.presenter.QuizPresenter
import com.renrotix.spsa.module.olimpiadas.ui.adapter.AnswersAdapter
import com.renrotix.v3.mcoreui.ui.RenrotixActivity

import kotlinx.android.synthetic.main.activity_game.*

class GameActivity : RenrotixActivity() {
    private lateinit var quizPresenter: QuizPresenter
    private lateinit var quiz : Quiz
    private lateinit var encuesta : Encuesta
    private lateinit var answersAdapter : AnswersAdapter
    // Index of the selected answer within the current question's respuestas, kept so a replaced
    // selection can be written back to the same slot.
    private var pos = 0
    private var preguntaCont = 0
    // Null means nothing is selected, and the grade button then only shows a toast. In the click
    // handler is_correct 1 is scored as correct, 2 marks an answer made up on timeout, and any
    // other value is incorrect.
    private var answerdSelect : Answers? = null
    private var puntaje = 0
    internal lateinit var anim: ValueAnimator
    internal lateinit var counter: CountDownTimer
    private val handler = Handler()
    // Seconds elapsed on the current question, refreshed on every tick and copied into the graded
    // answer.
    private var time = 0
    var saveAnswers = SaveAnswers(ArrayList<Answers>())
    // Set when saving starts and never cleared, so onPause can tell that an interrupted save needs
    // a retry.
    private var savingScore = false
    private var loadCancelled = false
    private var saveCancelled = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game)

        // Throws if the intent has no extras or no Encuesta under this key.
        encuesta = intent.extras!!.getSerializable("encuesta") as Encuesta
        setActionBarTitle(viewName())

        quizPresenter = QuizPresenter()

        setupAnswersRecycler()

        llCalificar.setOnClickListener {

            if( answerdSelect == null){
                Toast.makeText(applicationContext, "Seleccione Alguna respuesta", Toast.LENGTH_SHORT).show()
            }
            else {
                // Both stay disabled through the two-second feedback delay so the same question
                // cannot be graded twice, and showActivity enables them again.
                llCalificar.isEnabled = false
                recyclerView.isEnabled = false

                // Cancelling the timer first keeps onFinish from firing a second performClick for
                // an answer already graded.
                counter.cancel()
                anim.reverse()
                anim.end()

                // Example: a 30-second question whose last tick showed 25000 ms left gives tiempo
                // 5.
                answerdSelect!!.tiempo = time
                // The list holds this same object, so the is_correct change made below on timeout
                // also applies to the saved entry.
                saveAnswers.answers.add(answerdSelect!!)

                if (answerdSelect!!.is_correct == 1) {
                    animation(flCorrectAnswer)
                    flCorrectAnswer.visibility = View.VISIBLE
                    // Looked up before preguntaCont is incremented, so the points come from the
                    // question just answered.
                    puntaje += quiz.preguntas[preguntaCont].puntaje
                    answerdSelect = null
                    preguntaCont += 1
                    // The delay leaves the feedback overlay on screen. The isFinishing check keeps
                    // a new timer and animation from starting once the activity is closing.
                    handler.postDelayed({
                        if (!isFinishing) showActivity()
                        flCorrectAnswer.visibility = View.GONE
                    }, 2000)
                }
                else{
                    // answer created when the time ran out
                    if (answerdSelect!!.is_correct == 2) {
                        // The timeout marker 2 is replaced with 0 before saving, so a timed-out
                        // question is stored as wrong.
                        answerdSelect!!.is_correct = 0
                        animation(flTimeOutAnswer)
                        flTimeOutAnswer.visibility = View.VISIBLE

                        answerdSelect = null
                        preguntaCont += 1
                        handler.postDelayed({
                            if (!isFinishing) showActivity()
                            flTimeOutAnswer.visibility = View.GONE
                        }, 2000)
                    }
                    else {
                        animation(flIncorrectAnswer)
                        flIncorrectAnswer.visibility = View.VISIBLE

                        answerdSelect = null
                        preguntaCont += 1
                        handler.postDelayed({
                            if (!isFinishing) showActivity()
                            flIncorrectAnswer.visibility = View.GONE
                        }, 2000)
                    }
                }
            }
        }
        // The callbacks are built as lambdas here and run later by the presenter.
        quizPresenter.retrieveData(encuesta.idjuegop,showLoadingQuiz(), hideLoadingQuiz(), showMessage(), renderDataQuiz())
    }

    override fun onPause() {
        super.onPause()
        quizPresenter.cancelOperationRetrieveData()
        quizPresenter.cancelOperationSaveScore()
        // True only if the quiz had not arrived yet, so onResume reloads it.
        loadCancelled = !::quiz.isInitialized
        saveCancelled = savingScore
    }

    override fun onResume() {
        super.onResume()
        // At most one operation is retried, and a pending load wins over a pending save.
        if (loadCancelled)
            quizPresenter.retrieveData(encuesta.idjuegop,showLoadingQuiz(), hideLoadingQuiz(), showMessage(), renderDataQuiz())
        else if (saveCancelled)
            quizPresenter.saveScore(quiz, saveAnswers, showLoadingSaveScore(), hideLoadingSaveScore(), showMessage(), goToFinish())
        loadCancelled = false
        saveCancelled = false
    }

    private fun showLoadingQuiz() : () -> Unit = {
        recyclerView.visibility = View.GONE
        if(pbGame!= null)
            pbGame.visibility = View.VISIBLE
    }

    private fun hideLoadingQuiz() : () -> Unit = {
        recyclerView.visibility = View.VISIBLE
        if(pbGame!= null)
            pbGame.visibility = View.GONE
    }

    private fun showLoadingSaveScore() : () -> Unit = {
        tvCalificar.visibility = View.GONE
        if(pbCalificar!= null)
            pbCalificar.visibility = View.VISIBLE
    }

    private fun hideLoadingSaveScore() : () -> Unit = {
        tvCalificar.visibility = View.VISIBLE
        if(pbCalificar!= null)
            pbCalificar.visibility = View.GONE
    }

    // The presenter may pass a null message.
    private fun showMessage() : (String?) -> Unit = {
        Toast.makeText(applicationContext, it, Toast.LENGTH_SHORT).show()
    }

    private fun renderDataQuiz() : (Quiz) -> Unit = {
        quiz = it
        showActivity()
    }

    private fun setupAnswersRecycler(){
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        answersAdapter = AnswersAdapter(ArrayList(), {

            // Taps are ignored while the list is disabled during grading.
            when (recyclerView.isEnabled) {
                true -> {
                    if( answerdSelect == null){
                        selectAnswer(it)
                    }
                    else{
                        // The previous choice is unmarked and written back at its old pos before
                        // the new one is selected.
                        answerdSelect!!.stateInter = 0
                        quiz.preguntas[preguntaCont].respuestas[pos] = answerdSelect!!
                        selectAnswer(it)
                    }
                }
                else -> {}
            }
            llCalificar.setBackgroundResource(R.drawable.background_shadow_button_game_select)
        })
        recyclerView.layoutManager = manager
        recyclerView.adapter = answersAdapter

    }

    private fun selectAnswer(answers: Answers){
        // Finds the slot by equality within the current question's answers.
        pos = quiz.preguntas[preguntaCont].respuestas.indexOf(answers)
        answerdSelect = answers
        answerdSelect!!.stateInter = 1
        quiz.preguntas[preguntaCont].respuestas[pos] = answerdSelect!!
        answersAdapter.update(quiz.preguntas[preguntaCont].respuestas)
    }

    fun showActivity(){
        // Once preguntaCont passes the last index, the else branch saves the score instead of
        // showing a question.
        if( preguntaCont < quiz.preguntas.size) {
            llCalificar.setBackgroundResource(R.drawable.background_shadow_button_game_unselect)
            llCalificar.isEnabled = true
            recyclerView.isEnabled = true
            tvPregunta.text = "${preguntaCont + 1}. ${quiz.preguntas[preguntaCont].pregunta}"
            answersAdapter.update(quiz.preguntas[preguntaCont].respuestas)

            // The question's tiempo is in seconds. This local shadows the field, which is why
            // onTick writes through this@GameActivity.
            val time = quiz.preguntas[preguntaCont].tiempo * 1000L

            counter = object : CountDownTimer(time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvTiempo.text = "${(millisUntilFinished / 1000 )} s"
                    // Example: tiempo 20 with 14600 ms left gives 14 whole seconds remaining, so
                    // time becomes 6.
                    this@GameActivity.time = (quiz.preguntas[preguntaCont].tiempo - (millisUntilFinished / 1000 )).toInt()
                }
                override fun onFinish() {
                    // When time runs out, a selected answer is graded as it stands. With no
                    // selection, an Answers with is_correct 2 and the full tiempo is made up, so
                    // the click handler takes the timeout branch.
                    if (answerdSelect != null)
                        llCalificar.performClick()
                    else{
                        answerdSelect = Answers(0,0,"",2,0,quiz.preguntas[preguntaCont].tiempo,0)
                        llCalificar.performClick()
                    }
                }
            }.start()

            // The bar shrinks from its current measured width to 0 over the same duration as the
            // countdown.
            anim = ValueAnimator.ofInt(vBar.measuredWidth, 0)
            anim.addUpdateListener { valueAnimator ->
                val barWidth = valueAnimator.animatedValue as Int
                val params = vBar.layoutParams
                params.width = barWidth
                vBar.layoutParams = params
            }
            anim.duration = quiz.preguntas[preguntaCont].tiempo * 1000L
            anim.start()
            setActionBarTitle("${preguntaCont + 1}/${quiz.preguntas.size}")
        }
        else{
            savingScore = true
            quizPresenter.saveScore(quiz, saveAnswers, showLoadingSaveScore(), hideLoadingSaveScore(), showMessage(), goToFinish())
        }
    }

    // The score is passed as a String together with the Encuesta.
    private fun goToFinish() : () -> Unit = {
        val bundle = Bundle()
        bundle.putString("puntaje",puntaje.toString())
        bundle.putSerializable("encuesta", encuesta)
        navigation()?.goToActivity(this, bundle, FinishActivity::class.java, true)
    }

    fun animation(view: View){
        view.startAnimation(AnimationUtils.loadAnimation(applicationContext, R.anim.anim_left_to_right))
    }

    override fun onDestroy() {
        // Drops any pending delayed showActivity so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null)
        // The timer and the animator exist only after the first question has been shown, hence the
        // initialization checks.
        if (::counter.isInitialized) counter.cancel()
        if (::anim.isInitialized) anim.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // the timer only exists once the first question is shown
        if (::counter.isInitialized)
            counter.cancel()
        super.onBackPressed()
    }

    override fun viewName(): String {
        return "Juego"
    }
}
