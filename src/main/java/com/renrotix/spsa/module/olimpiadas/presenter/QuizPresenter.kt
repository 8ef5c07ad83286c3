/*
 * Drives two network steps through separate REST interactors: retrieveData loads a Quiz for an
 * idjuego, and saveScore sends a Quiz with its SaveAnswers. Each shows loading, hides it in both
 * callback branches, then either reports the exception message or continues only when the result
 * is non-null. Because each step has its own interactor, each has its own cancel method, and
 * cancelling one leaves the other running.
 */
package com.renrotix.spsa.module.olimpiadas.presenter

import com.renrotix.spsa.module.olimpiadas.data.QuizRestInteractor
import com.renrotix.spsa.module.olimpiadas.data.SaveScoreRestInteractor
import com.renrotix.spsa.module.olimpiadas.model.Quiz
import com.renrotix.spsa.module.olimpiadas.model.SaveAnswers
import com.renrotix.v3.mcore.data.callback.MDataCallBack

class QuizPresenter {

    private val quizInteractor = QuizRestInteractor("https://app.service.example/clientes/cliente/")

    private val saveScoreInteractor = SaveScoreRestInteractor("https://app.service.example/clientes/cliente/")

    fun retrieveData(
        idjuego: Int,
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        renderData: (Quiz) -> Unit
    ) {
        mShowLoading()
        quizInteractor.getQuizData(idjuego, object : MDataCallBack {
            override fun onDataError(e: Exception) {
                mHideLoading()
                mError(e.message)
            }

            override fun onDataSuccess(obj: Any?) {
                mHideLoading()
                if (obj != null) {
                    // The result must be a Quiz; otherwise the cast throws ClassCastException.
                    val quiz = (obj as Quiz)
                    renderData(quiz)
                }
            }
        })
    }

    fun cancelOperationRetrieveData() {
        quizInteractor.cancelOperation()
    }

    fun saveScore(
        quiz: Quiz,
        saveAnswers: SaveAnswers,
        mShowLoading: () -> Unit,
        mHideLoading: () -> Unit,
        mError: (String?) -> Unit,
        goToFinish: () -> Unit
    ) {
        mShowLoading()
        saveScoreInteractor.getSaveScroreData(
            quiz,
            saveAnswers,
            object : MDataCallBack {
                override fun onDataError(e: Exception) {
                    mHideLoading()
                    mError(e.message)
                }

                override fun onDataSuccess(obj: Any?) {
                    mHideLoading()
                    // Only non-nullness is checked here; the saved result's contents are never
                    // read before goToFinish.
                    if (obj != null) {
                        goToFinish()
                    }
                }
            })

    }

    fun cancelOperationSaveScore() {
        saveScoreInteractor.cancelOperation()
    }

}
