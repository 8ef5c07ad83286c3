/*
 * Shows one timed olympiad question. It reads the question and the stage from the intent extras,
 * then after a two-second delay fills in the question text, the avatar and the answer list, and
 * starts a countdown and a shrinking bar that both last the question's time limit. A tapped answer
 * and an expired timer both go through saveData, which stops the timer and the bar and asks the
 * view model to save the reply. When saveQuestion emits, ReplyActivity opens with the chosen
 * answer, the stage and the question. The delayed block, the counter and the animator are shared
 * state that onDestroy cancels.
 */
package com.renrotix.spsa.module.olimpiadas.ui.olympiad

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.Injector
import com.renrotix.spsa.module.olimpiadas.data.UserOlympiad
import com.renrotix.spsa.module.olimpiadas.model.QAnswers
import com.renrotix.spsa.module.olimpiadas.model.SQuestions
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.spsa.module.olimpiadas.ui.adapter.QAnswerAdapter
import com.renrotix.spsa.module.olimpiadas.utils.Utils
import com.renrotix.spsa.module.olimpiadas.viewmodels.OlympiadViewModel
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.extensions.mDrawable
import kotlinx.android.synthetic.main.activity_question.*

class QuestionActivity : RenrotixVMActivity<OlympiadViewModel>() {
    private lateinit var anim: ValueAnimator
    // Seconds spent on the question. For example, a 30-second limit with 18000 ms left gives 12;
    // it resets to 0 on timeout.
    private var time: Int = 0
    // Assigned only inside the delayed block, so onDestroy checks isInitialized before cancelling.
    private lateinit var counter: CountDownTimer
    private val handler = Handler()
    private var mSQuestions: SQuestions = SQuestions()
    private var mStages: Stages = Stages()
    private var mQAnswers: QAnswers = QAnswers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = OlympiadViewModel(Injector.provideOlympiadRepository())
        setContentView(R.layout.activity_question)
        verifyExtras()
        setUpUI()
        setUpEvents()
        analytics()?.sendEvent("Olimpiadas", mStages.nombre.toString(), "Pregunta: ${mSQuestions.pregunta}")
    }

    private fun verifyExtras() {
        // Both extras must be present; the non-null casts throw otherwise.
        mSQuestions = intent?.extras?.getSerializable(ARG_QUESTION) as SQuestions
        mStages = intent?.extras?.getSerializable("stages_arg") as Stages
    }

    private fun setUpUI() {
        // viewName reads mStages, so this must run after verifyExtras.
        setActionBarTitle(viewName())
        val userOlympiad = UserOlympiad.userOlympiad
        mViewModel?.saveQuestion?.observe(this, Observer {
            it?.let { goToReply() }
        })
        mViewModel?.onMessageError?.observe(this, Observer {
            it?.let { showMessage(it) }
        })
        mViewModel?.isViewLoading?.observe(this, Observer {
            when (it) {
                true -> pbQuestion.visibility = View.VISIBLE
                false -> pbQuestion.visibility = View.GONE
            }
        })
        rvAnswers.setMRecyclerLinear()
        // The content appears only after 2000 ms; onDestroy removes this callback if the activity
        // goes away first.
        handler.postDelayed({
            pbQuestion.visibility = View.GONE
            tvQuestion.text = mSQuestions.pregunta
            ivAvatar.setImageDrawable(mDrawable(this, Utils().getImgAvatar(userOlympiad?.formato ?: -1, userOlympiad?.avatar ?: -1)))
            flBar.visibility = View.VISIBLE
            rvAnswers.adapter = QAnswerAdapter(mSQuestions.respuestas ?: emptyList()) { saveData(it) }
            // Runs for tiempo seconds and ticks once per second; a null tiempo gives a zero-length
            // timer.
            counter = object : CountDownTimer(1000 * (mSQuestions.tiempo?.toLong() ?: 0), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    tvTime.text = "${millisUntilFinished / 1000} Seg."
                    time = (mSQuestions.tiempo ?: 0) - (millisUntilFinished / 1000).toInt()
                }

                override fun onFinish() {
                    tvTime.text = "0 Seg."
                    time = 0
                    // On timeout a placeholder answer is saved the same way a tapped one is.
                    val respuesta = QAnswers(10000, -1, "", 0, 0, "", "")
                    saveData(respuesta)
                }
            }.start()
            // Shrinks the bar from its measured width to 0 over the same duration as the counter,
            // so the bar empties as the timer reaches 0.
            anim = ValueAnimator.ofInt(viewBar.measuredWidth, 0)
            anim.addUpdateListener { valueAnimator ->
                val value = valueAnimator.animatedValue as Int
                val layoutParams = viewBar.layoutParams
                layoutParams.width = value
                viewBar.layoutParams = layoutParams
            }
            anim.duration = 1000 * (mSQuestions.tiempo?.toLong() ?: 0)
            anim.start()
        }, 2000)
    }

    private fun goToReply() {
        try {
            val bundle = Bundle()
            bundle.putSerializable("answer_arg", mQAnswers)
            bundle.putSerializable("stage_arg", mStages)
            bundle.putSerializable("question_reply_arg", mSQuestions)
            navigation()?.goToActivity(this, bundle, ReplyActivity::class.java, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setUpEvents() {
        // Consumes clicks so the loading overlay blocks the views beneath it
        pbQuestion.setOnClickListener { }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    // Shared by answer taps and timeout. reverse followed by end jumps the bar back to its start
    // value, its full width.
    internal fun saveData(entity: QAnswers) {
        counter.cancel()
        anim.reverse()
        anim.end()
        // Kept so that goToReply can pass the chosen answer on once the save succeeds.
        mQAnswers = entity
        val userOlympiad = UserOlympiad.userOlympiad
        // Null fields are sent as -1, and a null puntaje as 0.
        mViewModel?.onSaveQuestion(userOlympiad?.dni.toString(), userOlympiad?.formato ?: -1, mStages.idjuegop
                ?: -1, mSQuestions.idpregunta ?: -1, entity.idrespuestap ?: -1, entity.is_correct
                ?: -1, time, mSQuestions.puntaje ?: 0)
    }

    // Back presses are ignored, so the question can't be left while it is running.
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // A null token removes every pending callback, including the delayed setup block.
        handler.removeCallbacksAndMessages(null)
        if (::counter.isInitialized) counter.cancel()
        if (::anim.isInitialized) anim.cancel()
        super.onDestroy()
    }

    companion object {
        const val ARG_QUESTION = "question_arg"
    }

    // The action bar title is the stage name.
    override fun viewName(): String {
        return mStages.nombre.toString()
    }
}
