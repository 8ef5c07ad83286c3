package com.renrotix.spsa.module.poll.ui

/**
 * This interface is used by steps give control
 */
interface StepsListener {
    /**
     * Answers are addressed by index; text answers and Int values use separate methods, and a
     * value may be null.
     */
    fun updateAnswer(index: Int, value: String?)
    fun getAnswer(index: Int): String?
    fun updateValue(index: Int, value: Int?)
    fun getValue(index: Int): Int?
    fun nextStep()
    fun previousStep()
}
