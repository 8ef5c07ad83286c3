/*
 * Callback an activity implements to receive the answer picked on a question page.
 */
package com.renrotix.spsa.module.campus.ui.util

import com.renrotix.v3.tomas.mcommons.model.PollDetailResponse

interface QuestionListener {
    fun nextStep(question: PollDetailResponse)
}
