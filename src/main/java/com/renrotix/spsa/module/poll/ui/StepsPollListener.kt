/*
 * Single callback, nextStep, that receives a list of DataAnswersPoll answers.
 */
package com.renrotix.spsa.module.poll.ui

import com.renrotix.spsa.module.poll.model.DataAnswersPoll

interface StepsPollListener {
    fun nextStep(listAnswer: List<DataAnswersPoll>)
}
