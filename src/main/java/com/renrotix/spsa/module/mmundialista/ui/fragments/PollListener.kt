/*
 * Declares the callbacks a poll host gives its step fragments. It supplies the country list and
 * receives the chosen country id for each placing step, or two countries with values for later
 * questions. It is also told to move between questions or finish with a scorer name.
 */
package com.renrotix.spsa.module.mmundialista.ui.fragments

import com.renrotix.spsa.module.mmundialista.data.model.MFlag

interface PollListener {

    /**
     * PlaceFragment shows no grid when this returns null.
     */
    fun getParentCountries(): List<MFlag>?

    fun pollCompleted(scorerName: String)

    fun next(position: Int?)

    fun firstQuestionCompleted(country: Int)

    fun secondQuestionCompleted(country: Int)

    fun thirdQuestionCompleted(country: Int)

    fun quarteQuestionCompleted(country: Int)

    fun fifthQuestionCompleted(countryF: Int, valueF: Int, countryS: Int, valueS: Int)

    fun sixthQuestionCompleted(countryF: Int, valueF: Int, countryS: Int, valueS: Int)

    fun seventhQuestionCompleted(countryF: Int, valueF: Int, countryS: Int, valueS: Int)

    fun goToFirstQuestion()

    fun goToSecondQuestion()

    fun goToThirdQuestion()

    fun goToQuarterQuestion()

    fun goToFifthQuestion()

    fun goToSixthQuestion()

    fun goToSeventhQuestion()

    fun goToEighthQuestion()
}
