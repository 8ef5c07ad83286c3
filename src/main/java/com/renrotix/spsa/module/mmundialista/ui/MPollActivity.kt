/*
 * Runs the eight-step poll as a series of fragments. Steps 0–3 show PlaceFragment, steps 4–6 show
 * ScoreFragment, and step 7 shows ScorerFragment. Each PollListener completion callback stores its
 * answer in shared preferences under QUESTION1 to QUESTION8, then calls next() with the following
 * step. The last callback calls sendAnswer() instead, and a successful upload opens
 * MPollCompletedActivity. currentStep is kept in the instance state bundle, so a recreated
 * activity returns to the same question once the base class finishes loading the countries.
 */
package com.renrotix.spsa.module.mmundialista.ui

import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import androidx.fragment.app.Fragment
import com.renrotix.spsa.module.mmundialista.R
import com.renrotix.spsa.module.mmundialista.data.model.MFlag
import com.renrotix.spsa.module.mmundialista.ui.fragments.PollListener
import com.renrotix.spsa.module.mmundialista.ui.fragments.ScorerFragment

class MPollActivity : MPollBaseActivity(), PollListener {

    //region Atributes
    private val steps = arrayOf(0,1,2,3,4,5,6,7)
    /**
     * Null on a first launch, because onCreate assigns the result of a safe call on a null bundle;
     * the initializer value is then overwritten.
     */
    private var currentStep: Int? = STEP_DEFAULT

    companion object {
        val STEP_DEFAULT = 0
        var CURRENT_STEP_KEY = "CURRENT_STEP_KEY"
            private set
    }
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mpoll)
        ui()
        // With no saved state this yields null. With a saved step of 3, it yields 3.
        currentStep = savedInstanceState?.getInt(CURRENT_STEP_KEY, STEP_DEFAULT)
        startPoll()
    }
    //endregion

    //region UI
    private fun ui() {
        enableBackButton()
        setActionBarTitleColor(viewName())
    }
    //endregion

    //region Init
    private fun startPoll() {
        // On a first launch currentStep is null, so goToQuestion matches nothing and no fragment
        // is shown. The first question appears only when onCountryLoadCompleted calls next(0).
        next(currentStep)
    }
    //endregion

    //region Methods
    private fun changeFragment(fragment: Fragment) {
        // android.transition.Slide exists only from API 21, so older devices replace the fragment
        // without an animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val enter = Slide(Gravity.RIGHT)
            fragment.enterTransition = enter
            val exit = Slide(Gravity.LEFT)
            fragment.exitTransition = exit
        }
        // replace() removes whatever question fragment is in the container, so only one question
        // is shown at a time.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayoutContainer, fragment).commit()
    }

    private fun goToEndView() {
        // Go to the Poll Completed Screen
        navigation()?.goToActivity(this, null, MPollCompletedActivity::class.java, true)
    }
    //endregion

    //region Overrides
    override fun onSaveInstanceState(outState: Bundle) {
        // A null step is saved as STEP_DEFAULT, so the bundle always holds an Int.
        outState.putInt(CURRENT_STEP_KEY, currentStep ?: STEP_DEFAULT)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // Called after onCreate has already read the same key and called startPoll, so this
        // reassigns the same value and does not change the fragment shown.
        currentStep = savedInstanceState?.getInt(CURRENT_STEP_KEY, STEP_DEFAULT)
    }

    /**
     * The back key is ignored, so the user cannot step out of the poll with it.
     */
    override fun onBackPressed() { }

    override fun viewName(): String {
        return "Tomás Mundialista"
    }

    //endregion

    //region PollListener
    override fun next(position: Int?) {
        // currentStep changes only here and on restore. The completion handlers advance it through
        // this method.
        currentStep = position
        goToQuestion(currentStep)
    }

    private fun goToQuestion(option: Int?) {
        // null, or any value outside 0..7, matches no branch and leaves the current fragment in
        // place.
        when (option) {
            0 -> goToFirstQuestion()
            1 -> goToSecondQuestion()
            2 -> goToThirdQuestion()
            3 -> goToQuarterQuestion()
            4 -> goToFifthQuestion()
            5 -> goToSixthQuestion()
            6 -> goToSeventhQuestion()
            7 -> goToEighthQuestion()
        }
    }

    override fun onCountryLoadCompleted() {
        super.onCountryLoadCompleted()
        // This runs on every country load and shows the question of currentStep: the first one,
        // unless a saved step was restored.
        next(currentStep ?: STEP_DEFAULT)
    }

    override fun goToFirstQuestion() {
        // For the place questions, the poll step and the fragment's STEP argument are the same, 0
        // to 3.
        changeFragment(buildPlaceFragment(0))
    }

    override fun goToSecondQuestion() {
        changeFragment(buildPlaceFragment(1))
    }

    override fun goToThirdQuestion() {
        changeFragment(buildPlaceFragment(2))
    }

    override fun goToQuarterQuestion() {
        changeFragment(buildPlaceFragment(3))
    }

    override fun goToFifthQuestion() {
        // The STEP argument restarts at 0 for score fragments, so poll step 4 shows ScoreFragment
        // with STEP 0, and step 6 shows it with STEP 2.
        changeFragment(buildScoreFragment(0))
    }

    override fun goToSixthQuestion() {
        changeFragment(buildScoreFragment(1))
    }

    override fun goToSeventhQuestion() {
        changeFragment(buildScoreFragment(2))
    }

    override fun goToEighthQuestion() {
        changeFragment(ScorerFragment())
    }

    override fun firstQuestionCompleted(country: Int) {
        // The country id is stored as a decimal string; for example, 12 is stored as "12".
        saveLocal("QUESTION1", country.toString())
        next(1)
    }

    override fun secondQuestionCompleted(country: Int) {
        saveLocal("QUESTION2", country.toString())
        next(2)
    }

    override fun thirdQuestionCompleted(country: Int) {
        saveLocal("QUESTION3", country.toString())
        next(3)
    }

    override fun quarteQuestionCompleted(country: Int) {
        saveLocal("QUESTION4", country.toString())
        next(4)
    }

    override fun fifthQuestionCompleted(countryF: Int, valueF: Int, countryS: Int, valueS: Int) {
        // Stored as a JSON-style object keyed by country id. For example, countryF=5, valueF=2,
        // countryS=9 and valueS=1 give {"5":2,"9":1}.
        saveLocal("QUESTION5","{\"$countryF\":$valueF,\"$countryS\":$valueS}")
        next(5)
    }

    override fun sixthQuestionCompleted(countryF: Int, valueF: Int, countryS: Int, valueS: Int) {
        saveLocal("QUESTION6","{\"$countryF\":$valueF,\"$countryS\":$valueS}")
        next(6)
    }

    override fun seventhQuestionCompleted(countryF: Int, valueF: Int, countryS: Int, valueS: Int) {
        saveLocal("QUESTION7","{\"$countryF\":$valueF,\"$countryS\":$valueS}")
        next(7)
    }

    override fun pollCompleted(scorerName: String) {
        // The last answer is written before sendAnswer(), which reads all eight keys back from
        // preferences.
        saveLocal("QUESTION8", scorerName)
        sendAnswer()
    }

    override fun goToPollCompleted() {
        // The base hook is empty. The upload has succeeded by the time this runs.
        super.goToPollCompleted()
        navigation()?.goToActivity(this, null, MPollCompletedActivity::class.java, true)
    }

    override fun getParentCountries(): List<MFlag>? {
        // Gives fragments the list loaded by the base class. It is null until the country request
        // succeeds.
        return countries
    }
    //endregion
}
