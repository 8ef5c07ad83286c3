/*
 * Loads the questions for one stage on the IO dispatcher, clears the loading flag, then publishes
 * the outcome through the view model's fields.
 */
package com.renrotix.spsa.module.olimpiadas.viewmodels

import com.renrotix.v3.mcore.data.callback.MDataResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OlympiadViewModel.retrieveStageQuestion(dni: String, idjuego: Int) {
    val result = withContext(Dispatchers.IO) {
        repository.onGetStageQuestions(dni, idjuego)
    }
    _isViewLoading.postValue(false)
    // Success is assigned directly and failure is posted; other result kinds are ignored.
    when (result) {
        is MDataResult.MSuccess -> { _retrieveStageQuestion.value = result.data }
        is MDataResult.MFailure -> { _onMessageError.postValue(result.e.message) }
        else -> {}
    }
}
