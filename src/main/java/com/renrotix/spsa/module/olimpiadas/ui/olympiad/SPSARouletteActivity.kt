/*
 * Shows a wheel that spins to a random angle, maps the angle where it stops to one of four stages,
 * and opens the first question of that stage. onCreate creates the view model, reads the stage
 * list from the intent, then sets up the observers and the start button. isStart is the shared
 * lock between these steps. A spin sets it, and it is cleared on a view-model error, on an empty
 * question list or when navigation fails. Questions arrive through the retrieveStageQuestion
 * observer, which hands them to loadData and then to goToQuestion.
 */
package com.renrotix.spsa.module.olimpiadas.ui.olympiad

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import android.widget.Toast

import com.renrotix.spsa.module.olimpiadas.R
import com.renrotix.spsa.module.olimpiadas.data.Injector
import com.renrotix.spsa.module.olimpiadas.data.UserOlympiad
import com.renrotix.spsa.module.olimpiadas.model.DataStageQuestions
import com.renrotix.spsa.module.olimpiadas.model.InscriptionUser
import com.renrotix.spsa.module.olimpiadas.model.SPSAStageData
import com.renrotix.spsa.module.olimpiadas.model.SQuestions
import com.renrotix.spsa.module.olimpiadas.model.Stages
import com.renrotix.spsa.module.olimpiadas.ui.dialogs.RulesRouletteDialog
import com.renrotix.spsa.module.olimpiadas.viewmodels.OlympiadViewModel
import com.renrotix.v3.mcoreui.ui.RenrotixVMActivity
import com.renrotix.v3.mcoreui.ui.widget.MImageView
import com.renrotix.v3.mcoreui.ui.widget.MTextView

import java.util.Random

class SPSARouletteActivity : RenrotixVMActivity<OlympiadViewModel>() {

    companion object{
        const val ARG_STAGES_ROULETTE = "stages_roulette_arg"
    }

    /**
     * degree is the target angle of the last spin, and degreeOld is the angle the next spin starts
     * from.
     */
    private var degree = 0.0f
    private var degreeOld = 0.0f
    private var isStart = false
    private var mStages: Stages? = null
    private var mSPSAStageData: SPSAStageData = SPSAStageData()
    private var mUserOlympiad: InscriptionUser? = InscriptionUser()
    private var random = Random()

    /**
     * This is the upper bound of the first range in getSector, where each of the other sectors
     * spans about 90 degrees.
     */
    private val halfSector = 45.0f
    private val sectors = arrayOf("Sostenibilidad", "Empresa", "Cultura SPSA", "SST")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = OlympiadViewModel(Injector.provideOlympiadRepository())
        setContentView(R.layout.activity_spsa_roulette)
        // This must run before any spin, because getSector looks up stages in mSPSAStageData.
        verifyExtras()
        setUpUI()
        setUpEvents()

        analytics()?.sendEvent("Olimpiadas","Ingresar","Reto de la ruleta")
    }

    private fun verifyExtras(){
        val bundle = intent?.extras
        mSPSAStageData = bundle?.getSerializable(ARG_STAGES_ROULETTE) as SPSAStageData
    }

    private fun  setUpUI(){
        enableBackButton()
        setActionBarTitle(viewName())

        mUserOlympiad = UserOlympiad.userOlympiad
        RulesRouletteDialog().show(this.supportFragmentManager, RulesRouletteDialog.TAG)
        val descriptionBegin = "Hola ".plus(mUserOlympiad?.nombres)
        val description = "$descriptionBegin, Empieza el juego presionando INICIAR y diviértete en Olimpiadas 2.0."
        val spannable = SpannableString(description)
        // Only the greeting, "Hola " plus the name, is bolded, since the span ends at
        // descriptionBegin.length.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, descriptionBegin.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<MTextView>(R.id.tvDescription).text = spannable
        mViewModel?.retrieveStageQuestion?.observe(this){
            it?.let{ itData ->
                loadData(itData)
            }
        }
        mViewModel?.onMessageError?.observe(this){
            it?.let{ message ->
                isStart = false
                showMessage(message)
            }
        }
        mViewModel?.isViewLoading?.observe(this){
            // The value is nullable, so a null value leaves the overlay's visibility unchanged.
            if (it == true){
                findViewById<RelativeLayout>(R.id.pbRoulette).visibility = View.VISIBLE
            } else if (it == false){
                findViewById<RelativeLayout>(R.id.pbRoulette).visibility = View.GONE
            }
        }
    }

    private fun setUpEvents(){
        findViewById<MImageView>(R.id.ivStartRoulette).setOnClickListener {
            // Ignores taps while a spin or its question request is still in progress.
            if (!isStart){
                spin()
            }
        }
        // Swallows clicks while the loading overlay is shown
        findViewById<RelativeLayout>(R.id.pbRoulette).setOnClickListener {}
    }

    private fun spin(){
        isStart = true
        // Reducing modulo 360 starts the new animation from where fillAfter left the wheel. For
        // example, a previous degree of 3000 gives 120.
        degreeOld = degree % 360
        // Eight full turns (2880) plus a random 0 to 359 degrees. For example, nextInt returning
        // 100 gives 2980.
        degree = (2880 + random.nextInt(360)).toFloat()
        val rotateAnimation = RotateAnimation(degreeOld, degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 3600
        rotateAnimation.fillAfter = true
        rotateAnimation.interpolator = DecelerateInterpolator()

        rotateAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                // With degree 2980, the wheel rests at 100, so getSector receives 260 and picks id
                // 135. Since degree is always a whole number, the argument is whole too, so the
                // gaps between ranges are never hit, and a rest angle of 0 yields 360.
                getSector(360 - (degree % 360))
            }

            override fun onAnimationRepeat(p0: Animation?) {

            }
        })

        findViewById<MImageView>(R.id.ivRoulette).startAnimation(rotateAnimation)
    }

    // Maps the final wheel angle to a stage id and requests its questions
    private fun getSector(degrees: Float){
        var data = ""
        var id = -1
        // SST (id 136) is split across both ends of the circle, from 0 to 45 and from 315.1 to
        // 360.
        when{
            degrees in 0.0f..halfSector -> {
                data = sectors[3]
                id = 136
            }
            degrees in 45.1f..135.0f -> {
                data = sectors[0]
                id = 137
            }
            degrees in 135.1f..225.0f -> {
                data = sectors[1]
                id = 138
            }
            degrees in 225.1f..315.0f -> {
                data = sectors[2]
                id = 135
            }
            degrees in 315.1f..360.0f -> {
                data = sectors[3]
                id = 136
            }
        }

        // first throws if no stage has the chosen id. A null etapas leaves mStages null, and then
        // no request is sent.
        mStages = mSPSAStageData.etapas?.first { it.idjuegop == id }
        mStages?.let{
            val dni = mUserOlympiad?.dni.toString()
            mViewModel?.retrieveStageQuestion(dni, it.idjuegop ?: -1)
        }
    }

    /**
     * Only the first question is used. A null or empty list just releases the lock so the wheel
     * can be spun again.
     */
    private fun loadData(itData: DataStageQuestions){
        val questions = itData.preguntas
        if (!questions.isNullOrEmpty()) {
            goToQuestion(questions.first())
        } else {
            isStart = false
        }
    }

    private fun goToQuestion(question: SQuestions) {
        try {
            val bundle = Bundle()
            // QuestionActivity receives the drawn question and its stage under these keys.
            bundle.putSerializable("question_arg", question)
            bundle.putSerializable("stages_arg", mStages)
            navigation()?.goToActivity(this, bundle, QuestionActivity::class.java, true)
        } catch (e: Exception) {
            // A navigation failure releases the lock instead of leaving the wheel disabled.
            isStart = false
            e.printStackTrace()
        }
    }

    private fun showMessage(message: String){
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * This string is also used as the action bar title in setUpUI.
     */
    override fun viewName(): String = "Reto de la ruleta"
}
