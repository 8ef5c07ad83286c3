/*
 * Runs one timed hidden-phrase question for a stage. It loads the stage's questions through
 * OlympiadViewModel, shows the first question's images and splits its first answer into word
 * tiles, then offers some of those words as shuffled options. Tapping a tile selects it, and
 * tapping an option writes that word into the selected tile. When the register button is pressed
 * or the countdown ends, the tiles are joined back into a sentence, compared with the answer and
 * submitted. Once saveQuestion emits, ReplyActivity opens with the answer, stage and question.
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
import com.renrotix.spsa.module.olimpiadas.model.DataStageQuestions
import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser
import com.renrotix.spsa.module.olimpiadas.model.QAnswers
import com.renrotix.spsa.module.olimpiadas.model.SQuestions
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.spsa.module.olimpiadas.utils.SPSALayoutText
import com.renrotix.spsa.module.olimpiadas.utils.SPSALayoutTextInput
import com.renrotix.spsa.module.olimpiadas.utils.SPSALayoutTextOption
import com.renrotix.spsa.module.olimpiadas.viewmodels.OlympiadViewModel
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import kotlinx.android.synthetic.main.activity_hidden_phrase.*

class HiddenPhraseActivity : RenrotixVMActivity<OlympiadViewModel>() {

    // Replaced in verifyExtras with the stage passed in the intent, so the default only matters
    // before onCreate reaches that call.
    private var mStages: Stages = Stages()
    private var mUserOlympiad: InscriptionUser? = InscriptionUser()

    // Both animators are created only inside loadTime's posted block, so every later use first
    // checks isInitialized.
    internal lateinit var anim: ValueAnimator
    internal lateinit var counter: CountDownTimer

    // Seconds elapsed since the countdown started; with tiempo 30 and 18 seconds left it is 12. It
    // is sent as tiempo on save.
    internal var time: Int = 0
    // The tile currently chosen for filling; while it is null, tapping an option has no effect.
    internal var mSPSALayoutText: SPSALayoutText? = null
    internal var mSQuestions: SQuestions = SQuestions()
    private var mDefaultImageLoader: DefaultImageLoader = DefaultImageLoader()

    // The first answer of the question; it carries the submitted id and correctness into saveData
    // and on to ReplyActivity.
    private var mQAnswers: QAnswers = QAnswers()
    private var mAnswerPhrase = ""

    override fun viewName(): String = mStages.nombre ?: "Olimpiadas"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before setUpUI, which registers its observers and issues the
        // first request.
        mViewModel = OlympiadViewModel(Injector.provideOlympiadRepository())
        setContentView(R.layout.activity_hidden_phrase)
        // Must run before setUpUI, because the title and the question request both read mStages.
        verifyExtras()
        setUpUI()
        setUpEvents()
        analytics()?.sendEvent("Olimpiadas", "Ingresar", "Etapa " + mStages.nombre)
    }

    private fun verifyExtras() {
        mStages = intent?.extras?.getSerializable("stages_arg") as Stages
    }

    private fun setUpUI() {
        mUserOlympiad = UserOlympiad.userOlympiad
        setActionBarTitle(viewName())

        // Observers are attached before the request at the end of this method, so the first
        // emission is not missed.
        mViewModel?.retrieveStageQuestion?.observe(this@HiddenPhraseActivity, Observer { data ->
            if (data != null) {
                loadData(data)
            }
        })

        mViewModel?.onMessageError?.observe(this@HiddenPhraseActivity, Observer {
            it?.let {
                showMessage(it)
            }
        })

        // A null value leaves the progress bar's visibility as it is.
        mViewModel?.isViewLoading?.observe(this@HiddenPhraseActivity, Observer { s ->
            if (s == true) {
                pb.visibility = View.VISIBLE
            } else if (s == false) {
                pb.visibility = View.GONE
            }
        })

        // Any non-null save result navigates on; its content is not inspected.
        mViewModel?.saveQuestion?.observe(this@HiddenPhraseActivity, Observer {
            it?.let {
                goToReply()
            }
        })

        // Kotlin's toString on a null dni yields "null", and a missing stage id is sent as -1.
        mViewModel?.retrieveStageQuestion(
            mUserOlympiad?.dni.toString(),
            mStages.idjuegop ?: -1
        )
    }

    private fun setUpEvents() {
        // The empty listener makes the progress bar consume taps that land on it.
        pb.setOnClickListener {}
        btRegister.setOnClickListener {
            // Submits with the loaded answer's id, or -1 if it has none.
            getSentence(mQAnswers.idrespuestap ?: -1)
        }
    }

    private fun loadData(stageQuestions: DataStageQuestions) {
        // Clearing first keeps a repeated emission from stacking a second set of tiles and
        // options.
        lyContent.removeAllViews()
        lyContentOptions.removeAllViews()

        stageQuestions.preguntas?.let {
            if (it.isNotEmpty()) {
                mSQuestions = it.first()
                tvTitle.text = mSQuestions.pregunta

                mDefaultImageLoader.loadImageLoading(ivImg1, pbImg, mSQuestions.data_extra.img1)
                mDefaultImageLoader.loadImage(ivImg2, mSQuestions.data_extra.img2)
                mDefaultImageLoader.loadImage(ivImg3, mSQuestions.data_extra.img3)

                // The countdown starts as soon as a question is shown, even if it has no answers.
                loadTime()

                mSQuestions.respuestas?.let { answer ->
                    if (answer.isNotEmpty()) {
                        mQAnswers = answer.first()
                        mAnswerPhrase = mQAnswers.respuesta.toString()

                        // The phrase is split on single spaces, so "el sol sale" gives tiles at
                        // indexes 0, 1 and 2. Each tile is flagged by whether its index is listed
                        // in palabras.
                        val sentences = mAnswerPhrase.split(" ")
                        sentences.forEachIndexed { index, i ->
                            val txtView = SPSALayoutText(this@HiddenPhraseActivity)
                            txtView.loadWidget(
                                i,
                                mSQuestions.data_extra.palabras?.contains(index) ?: false
                            ) {
                                // Tapping a tile makes it the target for option taps and restyles
                                // all tiles.
                                mSPSALayoutText = (txtView)
                                setSelected()
                            }
                            lyContent.addView(txtView)
                        }

                        val sentencesReduce = mutableListOf<String>()
                        sentences.forEachIndexed { index, i ->
                            if (mSQuestions.data_extra.palabras?.contains(index) == false) {
                                sentencesReduce.add(i)
                            }
                        }

                        sentencesReduce.shuffled().forEach {
                            val txtView = SPSALayoutTextOption(this@HiddenPhraseActivity)
                            txtView.loadWidget(it)
                            txtView.getContent().setOnClickListener {
                                // The same option can be tapped again, and tapping it overwrites
                                // whatever the selected tile held.
                                mSPSALayoutText?.setText(txtView.getText())
                            }
                            lyContentOptions.addView(txtView)
                        }
                    }
                }
            }
        }
    }

    // Rebuilds the sentence by joining the tile texts with single spaces, then records correctness
    // and the given id and saves.
    internal fun getSentence(idResponse: Int) {
        val count: Int = lyContent.childCount
        var temp = ""
        for (i in 0 until count) {
            val v = lyContent.getChildAt(i)
            if (v is SPSALayoutText) {
                temp += v.getText() + " "
            } else if (v is SPSALayoutTextInput) {
                temp += v.getText() + " "
            }
        }

        // With no tiles, temp stays empty, and this guard avoids substring(0, -1).
        if (temp.isNotEmpty()) {
            temp = temp.substring(0, temp.length - 1)
        }

        // The comparison ignores case, and Boolean.compareTo(false) turns true into 1 and false
        // into 0; "El sol" against "el sol" gives 1.
        val correct = temp.equals(mAnswerPhrase, true).compareTo(false)
        mQAnswers.idrespuestap = idResponse
        mQAnswers.is_correct = correct
        saveData()
    }

    private fun loadTime() {
        // Posting with no delay defers the block until after loadData returns; viewBar's width is
        // read at that point.
        Handler().postDelayed({
            flBar.visibility = View.VISIBLE
            // tiempo is in seconds and is converted to milliseconds; a null tiempo gives 0.
            val millisInFuture = (mSQuestions.tiempo ?: 0).times(1000L)
            val countDownInterval = 1000L

            counter = object : CountDownTimer(millisInFuture, countDownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    tvTime.text = "${millisUntilFinished / 1000} Seg."
                    time = (mSQuestions.tiempo ?: 0) - (millisUntilFinished / 1000).toInt()
                }

                override fun onFinish() {
                    tvTime.text = "${0} Seg."
                    time = 0
                    // On timeout the current tiles are still submitted, with 10_000 as the answer
                    // id.
                    getSentence(10_000)
                }
            }.start()

            val widthFull = viewBar.measuredWidth

            // The bar shrinks from its measured width to 0 over the same duration as the
            // countdown.
            anim = ValueAnimator.ofInt(widthFull, 0)
            anim.addUpdateListener { valueAnimator ->
                val `val` = valueAnimator.animatedValue as Int
                val layoutParams = viewBar.layoutParams
                layoutParams.width = `val`
                viewBar.layoutParams = layoutParams
            }

            anim.duration = (mSQuestions.tiempo ?: 0).times(1000L)
            anim.start()

        }, 0L)
    }

    // Back navigation is disabled while answering.
    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // The guards are needed because the animators do not exist if no question was ever loaded.
        if (::counter.isInitialized) counter.cancel()
        if (::anim.isInitialized) anim.cancel()
        super.onDestroy()
    }

    // Highlights only the selected tile and clears the background of every other tile.
    internal fun setSelected() {
        val count: Int = lyContent.childCount
        for (i in 0 until count) {
            val v = lyContent.getChildAt(i)
            if (v is SPSALayoutText) {
                if (v == mSPSALayoutText) {
                    v.setTextBackgroundResource(R.drawable.bg_border_medium_pink_radius_4)
                } else {
                    v.setTextBackgroundResource(null)
                }
            }
        }
    }

    private fun saveData() {
        if (::counter.isInitialized) counter.cancel()
        if (::anim.isInitialized) {
            // Ending a reversed animation jumps to its start value, which leaves the bar at full
            // width once the answer is saved.
            anim.reverse()
            anim.end()
        }

        // Reads the user again into a local that shadows the field. A missing sede or id is sent
        // as -1, and a missing puntaje is sent as 0.
        val mUserOlympiad = UserOlympiad.userOlympiad
        mViewModel?.onSaveQuestion(
            dni = mUserOlympiad?.dni.toString(),
            idsede = mUserOlympiad?.formato ?: -1,
            idjuego = mStages.idjuegop ?: -1,
            idpregunta = mSQuestions.idpregunta ?: -1,
            idrespuesta = mQAnswers.idrespuestap ?: -1,
            correcta = mQAnswers.is_correct ?: -1,
            tiempo = time,
            puntaje = mSQuestions.puntaje ?: 0
        )
    }

    private fun showMessage(message: String) {
        Toast.makeText(this@HiddenPhraseActivity, message, Toast.LENGTH_SHORT).show()
    }

    // If building the bundle or navigating throws, the stack trace is printed and the activity
    // stays open.
    private fun goToReply() {
        try {
            val paramsBundle = Bundle()
            paramsBundle.putSerializable(
                "answer_arg",
                mQAnswers
            )
            paramsBundle.putSerializable(
                "stage_arg",
                mStages
            )
            paramsBundle.putSerializable(
                "question_reply_arg",
                mSQuestions
            )
            navigation()?.goToActivity(
                this@HiddenPhraseActivity,
                paramsBundle,
                ReplyActivity::class.java,
                true
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
